/*
 * Checks that at most one template of a type is marked basic. Inserting or updating a template
 * with basicUseYn "Y" clears the flag on the other template of the same type. Deleting a template
 * makes its detail null and drops it from the title search.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.MessageTemplateVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import javax.annotation.Resource;

import org.junit.Test;

public class MessageTemplateServiceTest extends InfraTestSupport {

	@Resource(name = "MessageTemplateService")
	private MessageTemplateService messageTemplateService;

	/**
	 * The type code is unique to each test instance, so the basic-flag switching only involves
	 * templates made here.
	 */
	private final String type = "TEMPLATE_TYPE::" + System.nanoTime();

	/**
	 * Inserts straight away and asserts one affected row. The returned VO then holds its sequence
	 * for the later detail calls.
	 */
	private MessageTemplateVO template(String title, String basic) throws Exception {
		MessageTemplateVO template = new MessageTemplateVO();
		template.setTemplateTitle(title);
		template.setTemplateTypeCd(type);
		template.setMessageTypeCd("MESSAGE_TYPE::EMAIL");
		template.setBasicUseYn(basic);
		assertEquals(1, messageTemplateService.insertMessageTemplate(template));
		return template;
	}

	private Object basic(MessageTemplateVO template) throws Exception {
		return messageTemplateService.getDetail(template).get("basicUseYn");
	}

	@Test
	public void onlyOneTemplateIsBasic() throws Exception {
		// Inserting "second" as basic switches "first" to "N".
		MessageTemplateVO first = template("first " + type, "Y");
		MessageTemplateVO second = template("second " + type, "Y");
		assertEquals("N", basic(first));
		assertEquals("Y", basic(second));

		first.setTemplateContent1("hello");
		// The VO for "first" still has basicUseYn "Y". Updating it makes "first" basic again and
		// clears "second", and the new content is saved.
		assertEquals(1, messageTemplateService.updateMessageTemplate(first));
		assertEquals("Y", basic(first));
		assertEquals("N", basic(second));
		assertEquals("hello", messageTemplateService.getDetail(first).get("templateContent1"));

		SearchConditionVO condition = new SearchConditionVO();
		// Both titles contain the type code, so searching for the type finds exactly these two
		// templates.
		condition.setSrchWord(type);
		assertEquals(2, messageTemplateService.getList(condition).getTotalCount());
		assertEquals(1, messageTemplateService.deleteMessageTemplate(second));
		assertNull(messageTemplateService.getDetail(second));
		assertEquals(1, messageTemplateService.getList(condition).getTotalCount());
		// A detail request without a templateSeq is rejected.
		assertFails("data required : templateSeq", () -> messageTemplateService.getDetail(new MessageTemplateVO()));
	}
}
