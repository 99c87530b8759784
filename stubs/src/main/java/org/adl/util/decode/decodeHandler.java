/*
 * Stand-in for the SCORM library's org.adl.util.decode.decodeHandler, which no registry here
 * serves. Written from the calls of the project's ScormHandler: percent-decodes a file name.
 */
package org.adl.util.decode;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class decodeHandler {

	private final String mFileName;

	private final String mEncoding;

	private String mDecodedFileName;

	public decodeHandler(String iFileName, String iEncoding) {
		mFileName = iFileName == null ? "" : iFileName;
		mEncoding = iEncoding == null ? "UTF-8" : iEncoding;
		mDecodedFileName = mFileName;
	}

	/**
	 * Turns each run of %XX escapes into bytes and reads them in the encoding, so "%ED%95%9C" in
	 * UTF-8 gives one Korean letter. '+' stays '+'; a '%' not followed by two hex digits stays.
	 */
	public void decodeName() {
		StringBuilder out = new StringBuilder();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int i = 0;
		while (i < mFileName.length()) {
			char c = mFileName.charAt(i);
			if (c == '%' && i + 2 < mFileName.length() && hex(mFileName.charAt(i + 1)) >= 0 && hex(mFileName.charAt(i + 2)) >= 0) {
				bytes.write(hex(mFileName.charAt(i + 1)) * 16 + hex(mFileName.charAt(i + 2)));
				i += 3;
				continue;
			}
			flush(bytes, out);
			out.append(c);
			i++;
		}
		flush(bytes, out);
		mDecodedFileName = out.toString();
	}

	public String getDecodedFileName() {
		return mDecodedFileName;
	}

	private void flush(ByteArrayOutputStream ioBytes, StringBuilder oOut) {
		if (ioBytes.size() == 0) return;
		try {
			oOut.append(new String(ioBytes.toByteArray(), mEncoding));
		} catch (UnsupportedEncodingException e) {
			oOut.append(new String(ioBytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
		}
		ioBytes.reset();
	}

	private static int hex(char c) {
		return Character.digit(c, 16);
	}
}
