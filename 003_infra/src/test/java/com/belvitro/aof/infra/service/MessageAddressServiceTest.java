/*
 * Covers message address groups and their members. A group is inserted and renamed, then found by
 * its owner. Addresses are added to it and removed again, and each change must keep the group's
 * memberCount detail in step. Deleting the group also removes the address rows left under it.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.MessageAddressGroupVO;
import com.belvitro.aof.infra.vo.MessageAddressVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

public class MessageAddressServiceTest extends InfraTestSupport {

	@Resource(name = "MessageAddressGroupService")
	private MessageAddressGroupService messageAddressGroupService;

	@Resource(name = "MessageAddressService")
	private MessageAddressService messageAddressService;

	private MessageAddressVO address(Long groupSeq, Long memberSeq) {
		MessageAddressVO address = new MessageAddressVO();
		address.setAddressGroupSeq(groupSeq);
		address.setMemberSeq(memberSeq);
		return address;
	}

	/**
	 * Reads the group's member count through its detail row.
	 */
	private int memberCount(MessageAddressGroupVO group) throws Exception {
		return ((Number) messageAddressGroupService.getDetail(group).get("memberCount")).intValue();
	}

	@Test
	public void groupsAndAddressesKeepTheMemberCount() throws Exception {
		Long owner = member("Owner").getMemberSeq();
		Long kim = member("Kim").getMemberSeq();
		Long lee = member("Lee").getMemberSeq();
		MessageAddressGroupVO group = new MessageAddressGroupVO();
		group.setGroupName("friends");
		group.setRegMemberSeq(owner);
		assertEquals(1, messageAddressGroupService.insertMessageAddressGroup(group));
		group.setGroupName("team");
		// The same VO still holds the sequence set by the insert, so the update hits that group.
		assertEquals(1, messageAddressGroupService.updateMessageAddressGroup(group));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchMemberSeq(owner);
		assertEquals(1, messageAddressGroupService.countList(condition));
		assertEquals("team", messageAddressGroupService.getList(condition).getList().get(0).get("groupName"));

		Long groupSeq = group.getAddressGroupSeq();
		// Adding Kim and Lee inserts two rows and sets the group count to 2.
		assertEquals(2, messageAddressService.insertlistMessageAddress(Arrays.asList(address(groupSeq, kim), address(groupSeq, lee))));
		assertEquals(2, memberCount(group));
		// Kim is already in the group, so nothing is inserted and the count stays at 2.
		assertEquals(0, messageAddressService.insertlistMessageAddress(Arrays.asList(address(groupSeq, kim))));
		condition.setSrchAddressGroupSeq(groupSeq);
		assertEquals(2, messageAddressService.countList(condition));
		// Rows listed for the group carry the member's name, with Kim first.
		assertEquals("Kim", messageAddressService.getList(condition).getList().get(0).get("memberName"));

		// Removing Kim deletes one row, and the group count falls to 1.
		assertEquals(1, messageAddressService.deletelistMessageAddress(Arrays.asList(address(groupSeq, kim))));
		assertEquals(1, memberCount(group));

		// Deleting the group makes its detail null. The SQL count checks that Lee's remaining
		// address row went with it.
		assertEquals(1, messageAddressGroupService.deletelistMessageAddressGroup(Arrays.asList(group)));
		assertNull(messageAddressGroupService.getDetail(group));
		assertEquals(0, jdbc().queryForObject("SELECT COUNT(*) FROM cs_message_address WHERE address_group_seq = ?", Integer.class, groupSeq).intValue());
		// A list with a null memberSeq is rejected. So is a group without a name.
		assertFails("data required : memberSeq", () -> messageAddressService.insertlistMessageAddress(Arrays.asList(address(groupSeq, null))));
		assertFails("data required : groupName", () -> messageAddressGroupService.insertMessageAddressGroup(new MessageAddressGroupVO()));
	}
}
