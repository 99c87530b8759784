/*
 * JSP tag that keeps a List as a page-context attribute. The type attribute picks the action:
 * "new" creates an empty list under var, "add" appends value to the given array, and "remove"
 * deletes from it by value or by index. A missing attribute is reported as plain text written into
 * the page, not thrown. doEndTag resets all attributes so a reused tag instance starts from the
 * defaults.
 */
package com.belvitro.aof.infra.support.taglib;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class ArrayTag extends TagSupport {

	private static final long serialVersionUID = 1L;
	
	private String var;
	private String type;
	private List<Object> array;
	private Object value;
	private int removeIndex;
	private int scope;

	private final String REQUEST = "request";

	private final String SESSION = "session";

	private final String APPLICATION = "application";
	
	public void setVar(String var) {
		this.var = var;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public void setArray(List<Object> array) {
		this.array = array;
	}
	
	public void setValue(Object value) {
		this.value = value;
	}

	public void setRemoveIndex(int removeIndex) {
		this.removeIndex = removeIndex;
	}
	
	/**
	 * Matching ignores case, so "Session" selects session scope. Null or unrecognised text, such
	 * as "foo", falls back to page scope, although init starts from request scope.
	 */
	public void setScope(String scope) { 
		
		int s =  PageContext.PAGE_SCOPE;

		if(REQUEST.equalsIgnoreCase(scope)) {
			s = PageContext.REQUEST_SCOPE;
		} else if(SESSION.equalsIgnoreCase(scope)) {
			s = PageContext.SESSION_SCOPE;
		} else if(APPLICATION.equalsIgnoreCase(scope)) {
			s = PageContext.APPLICATION_SCOPE;
		}
		
		this.scope = s;
	}
	
	public ArrayTag() {
		type = "new";
		init();
	}
	
	private void init() {
		setVar(null);
		setType("new");
		setArray(null);
		setValue(null);
		// -1 means no index is set, so the remove branch deletes nothing unless a value is given.
		setRemoveIndex(-1);
		setScope(REQUEST);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public int doStartTag() throws JspException {
		
		try {
			StringBuffer buffer = new StringBuffer(100);
			
			if("new".equals(type)) {
				
				if(var == null || var.length() == 0) {
					buffer.append("attribute 'var' undefined");
					pageContext.getOut().write(buffer.toString());
					
					return super.doStartTag();
				}

				// Replaces any existing attribute with the same name in the chosen scope.
				pageContext.setAttribute(var, new ArrayList(), scope);
				
			} else if("add".equals(type)) {

				if(array == null) {
					buffer.append("attribute 'array' undefined");
					pageContext.getOut().write(buffer.toString());
					
					return super.doStartTag();
				}
				
				if(!(array instanceof List)) {
					buffer.append("attribute 'array' is not array");
					pageContext.getOut().write(buffer.toString());
					
					return super.doStartTag();
				}
				
				// A null value makes "add" do nothing, with no message.
				if(value == null) return super.doStartTag(); 

				( (List)array ).add(value);
				
			} else if("remove".equals(type)) {
				
				if(array == null) {
					buffer.append("attribute 'array' undefined");
					pageContext.getOut().write(buffer.toString());
					
					return super.doStartTag();
				}
				
				if(!(array instanceof List)) {
					buffer.append("attribute 'array' is not array");
					pageContext.getOut().write(buffer.toString());
					
					return super.doStartTag();
				}
				
				// A value takes precedence over removeIndex. Because value is declared Object, an
				// Integer 2 is removed by equality rather than as position 2. An out-of-range
				// index throws, and the exception is wrapped below.
				if(value == null && removeIndex > -1) {
					( (List)array ).remove(removeIndex);
				} else if(value != null) {
					( (List)array ).remove(value);
				}
			}			
		} catch (Exception e) {
			throw new JspException(e);
		}
		
		return super.doStartTag();
	}
	
	@Override
	public int doEndTag() throws JspException {
		
		// Restores the defaults so attributes left from one use do not carry into the next tag on
		// a pooled instance.
		init();
		
		return super.doEndTag();
	}

}
