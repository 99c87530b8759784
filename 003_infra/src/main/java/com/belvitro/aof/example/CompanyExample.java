/*
 * Starts the Spring root context from spring/context-root.xml and inserts two companies through
 * the CompanyService bean, with member 1 as registrant and updater. It then prints the total count
 * and the rows of the first page, at most five.
 */
package com.belvitro.aof.example;

import com.belvitro.aof.infra.service.CompanyService;
import com.belvitro.aof.infra.vo.CompanyVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 예제: root context를 올리고 회사 두 개를 등록한 뒤 회사 목록 첫 페이지를 출력한다.
 */
public class CompanyExample {

	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("spring/context-root.xml");
		try {
			CompanyService companyService = (CompanyService) context.getBean("CompanyService");
			for (String name : new String[] { "Example Company A", "Example Company B" }) {
				CompanyVO company = new CompanyVO();
				company.setCompanyName(name);
				company.setRegMemberSeq(1L);
				company.setUpdMemberSeq(1L);
				companyService.insertCompany(company);
				// companySeq is printed after insertCompany, so the service is expected to set it
				// on the VO.
				System.out.println("inserted company " + company.getCompanySeq() + " : " + name);
			}
			SearchConditionVO condition = new SearchConditionVO();
			condition.setPerPage(5);
			Paginate<ResultSet> page = companyService.getList(condition);
			System.out.println("companies : " + page.getTotalCount());
			for (ResultSet row : page.getList()) {
				System.out.println("  " + row.get("companySeq") + " " + row.get("companyName"));
			}
		} finally {
			// Closing in finally shuts the context down even when an insert or the query throws.
			context.close();
		}
	}
}
