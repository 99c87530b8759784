/*
 * Writes a category path stored as "::"-separated levels, XML-escaped and joined with token. It
 * can drop a number of leading levels. For example, "A::B::C" with removeLevelPrefix 1 prints "B
 * &gt; C".
 */
package com.belvitro.aof.infra.support.taglib;

import com.belvitro.aof.infra.support.util.StringUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class CategoryTag extends TagSupport {

	private static final long serialVersionUID = 1L;
	
	private String token;
	private String value;
	private int removeLevelPrefix;

	/**
	 * Already entity-escaped, because the token is inserted into the output raw.
	 */
	private final String DEFAULT_TOKEN = " &gt; ";
	
	public CategoryTag() {
		init();
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	public void setRemoveLevelPrefix(int removeLevelPrefix) {
		this.removeLevelPrefix = removeLevelPrefix;
	}
	
	private void init() {
		setToken(DEFAULT_TOKEN);
	}
	
	@Override
	public int doStartTag() throws JspException {
		try {
			StringBuffer buffer = new StringBuffer();
			String[] categories = value.split("::");
			
			// A prefix of 0 or less, or at least the number of levels, shows the whole path. For
			// example, 3 levels with prefix 3 shows all of them.
			if(removeLevelPrefix > 0 && removeLevelPrefix < categories.length) {
				for(int i = removeLevelPrefix; i < categories.length; i++) {
					buffer.append(StringUtil.escapeXML(categories[i]));
					if(i < categories.length - 1) buffer.append(token);
				}
			} else {
				// The escaping is done before "::" is replaced, so the token itself is never
				// escaped.
				buffer.append(StringUtil.escapeXML(value).replaceAll("::", token));
			}
			pageContext.getOut().write(buffer.toString());
		} catch (Exception e) {
			throw new JspException(e);
		}
		
		return super.doStartTag();
	}
	
	@Override
	public int doEndTag() throws JspException {
		
		// Resets only the token; value and removeLevelPrefix keep their previous settings.
		init();
		
		return super.doEndTag();
	}

}
