/*
 * Drives the array and category JSP tags against one shared Spring mock page context and reads
 * what they print from the mock response, which collects every write across calls. The array
 * helper binds a fresh ArrayTag to that context, and a null type leaves the tag's own default in
 * place.
 */
package com.belvitro.aof.infra.support.taglib;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import javax.servlet.jsp.PageContext;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class TagTest {

	private final MockPageContext pageContext = new MockPageContext();

	private ArrayTag array(String type, List<Object> array, Object value, int removeIndex) throws Exception {
		ArrayTag tag = new ArrayTag();
		tag.setPageContext(pageContext);
		if (type != null) tag.setType(type);
		tag.setArray(array);
		tag.setValue(value);
		tag.setRemoveIndex(removeIndex);
		return tag;
	}

	private String output() throws Exception {
		return ((MockHttpServletResponse) pageContext.getResponse()).getContentAsString();
	}

	@Test
	public void arrayTagBuildsAddsAndRemoves() throws Exception {
		// With no type and no list, the tag builds an empty list and stores it under var in
		// request scope.
		ArrayTag create = array(null, null, null, -1);
		create.setVar("list");
		create.doStartTag();
		create.doEndTag();
		@SuppressWarnings("unchecked")
		List<Object> list = (List<Object>) pageContext.getAttribute("list", PageContext.REQUEST_SCOPE);
		assertEquals(0, list.size());

		for (String value : new String[] { "a", "b", "c" }) array("add", list, value, -1).doStartTag();
		assertEquals(Arrays.asList("a", "b", "c"), list);
		array("remove", list, "b", -1).doStartTag();
		assertEquals(Arrays.asList("a", "c"), list);
		// A null value with removeIndex 0 removes by position, dropping "a" from [a, c].
		array("remove", list, null, 0).doStartTag();
		assertEquals(Arrays.asList("c"), list);

		// The same tag is started again after doEndTag, and the test expects the undefined-var
		// message even though setVar was called once.
		create.doStartTag();
		assertEquals("attribute 'var' undefined", output());
	}

	@Test
	public void categoryTagPrintsThePath() throws Exception {
		CategoryTag tag = new CategoryTag();
		tag.setPageContext(pageContext);
		tag.setValue("Root::A<B>::Leaf");
		tag.doStartTag();
		tag.setRemoveLevelPrefix(1);
		tag.setToken("/");
		tag.doStartTag();
		// Both starts append to one response: the first prints the full path with " > " between
		// HTML-escaped levels, and the second drops one leading level and joins with "/", giving
		// "A&lt;B&gt;/Leaf".
		assertEquals("Root &gt; A&lt;B&gt; &gt; LeafA&lt;B&gt;/Leaf", output());
	}
}
