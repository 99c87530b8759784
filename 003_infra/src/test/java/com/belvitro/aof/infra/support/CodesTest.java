/*
 * Loads code values by key from the Codes singleton, and checks that an unknown key raises an
 * AofException with a fixed message. It also checks that LicenseUtil reports no valid license.
 */
package com.belvitro.aof.infra.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.support.exception.AofException;
import com.belvitro.aof.infra.support.util.LicenseUtil;

import org.junit.Test;

public class CodesTest {

	@Test
	public void codesComeFromCodeProperties() throws Exception {
		assertEquals("MESSAGE_TYPE::EMAIL", Codes.getInstance().get("CD.MESSAGE_TYPE.EMAIL"));
		try {
			// An unknown key must throw. fail() runs only if it does not.
			Codes.getInstance().get("CD.NO_SUCH.CODE");
			fail();
		} catch (AofException e) {
			assertEquals("[Aof Exception]invalid code[CD.NO_SUCH.CODE]", e.getMessage());
		}
	}

	@Test
	public void theLicenceStaysUnlicensed() {
		assertFalse(new LicenseUtil().isValidLicense());
	}
}
