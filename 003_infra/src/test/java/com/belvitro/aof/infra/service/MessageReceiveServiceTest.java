/*
 * Covers the receiving side of messages. send() posts memos through the send service, then the
 * tests read them through the receive service. The first test checks that a logged-in reader's
 * memoCount rises on each memo and falls when the memo is first read. The second test changes one
 * receiver's type and deletes receive rows one at a time and as a list.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.MessageSendVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class MessageReceiveServiceTest extends InfraTestSupport {

	@Resource(name = "MessageSendService")
	private MessageSendService messageSendService;

	@Resource(name = "MessageReceiveService")
	private MessageReceiveService messageReceiveService;

	/**
	 * Builds a memo with one receive row per receiver. It passes an empty attachment, null for the
	 * three other recipient sources, and an empty list for members whose sending fails. The
	 * returned VO carries the new messageSendSeq.
	 */
	private MessageSendVO send(MemberVO sender, MemberVO... receivers) throws Exception {
		MessageSendVO send = new MessageSendVO();
		send.setSendMemberSeq(sender.getMemberSeq());
		send.setMessageTypeCd("MESSAGE_TYPE::MEMO");
		send.setMessageTitle("hello");
		List<MessageReceiveVO> list = new ArrayList<MessageReceiveVO>();
		for (MemberVO receiver : receivers) {
			MessageReceiveVO receive = new MessageReceiveVO();
			receive.setReceiveMemberSeq(receiver.getMemberSeq());
			list.add(receive);
		}
		messageSendService.insertMessageSend(send, new AttachVO(), list, null, null, null, new ArrayList<MemberVO>());
		return send;
	}

	@Test
	public void readingMarksOnceAndSyncsTheMemoCount() throws Exception {
		MemberVO sender = member("Sender");
		// The reader is logged in and its memoCount is set to 2. Each memo sent to it adds 1, so
		// after two sends it is 4.
		MemberVO reader = login(member("Reader"));
		reader.setMemoCount(2);
		send(sender, reader);
		send(sender, reader);
		assertEquals(Integer.valueOf(4), reader.getMemoCount());

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchMemberSeq(reader.getMemberSeq());
		assertEquals(2, messageReceiveService.countList(condition));
		// Both memos are still unread.
		assertEquals(2, messageReceiveService.getCountUnread(condition));
		ResultSet row = messageReceiveService.getList(condition).getList().get(0);
		assertEquals("Sender", row.get("sendMemberName"));

		MessageReceiveVO read = new MessageReceiveVO();
		read.setMessageReceiveSeq((Long) row.get("messageReceiveSeq"));
		// The detail lookup works on a receive row plus the member doing the reading.
		read.setRegMemberSeq(reader.getMemberSeq());
		// The first detail read sets readDtime and lowers the logged-in member's memoCount from 4
		// to 3.
		assertNotNull(messageReceiveService.getDetail(read).get("readDtime"));
		assertEquals(Integer.valueOf(3), reader.getMemoCount());
		// A second read, through the two-argument form, leaves memoCount at 3, and one memo is
		// left unread.
		messageReceiveService.getDetail(read, true);
		assertEquals(Integer.valueOf(3), reader.getMemoCount());
		assertEquals(1, messageReceiveService.getCountUnread(condition));
		// A detail request without a messageReceiveSeq is rejected.
		assertFails("data required : messageReceiveSeq", () -> messageReceiveService.getDetail(new MessageReceiveVO()));
	}

	@Test
	public void receiveTypeAndDeletes() throws Exception {
		MemberVO sender = member("Sender");
		MemberVO kim = member("Kim");
		MemberVO lee = member("Lee");
		MessageSendVO send = send(sender, kim, lee);

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchMessageSendSeq(send.getMessageSendSeq());
		// getListByReceive returns the receivers of one send, with Kim's row first and Lee's
		// second.
		List<ResultSet> rows = messageReceiveService.getListByReceive(condition);
		assertEquals("Kim", rows.get(0).get("memberName"));
		MessageReceiveVO kimRow = new MessageReceiveVO();
		kimRow.setMessageReceiveSeq((Long) rows.get(0).get("messageReceiveSeq"));
		kimRow.setReceiveTypeCd("MESSAGE_RECEIVE_TYPE::003");
		// Only the sequence and the new type code are set, and exactly one row changes.
		assertEquals(1, messageReceiveService.updateMessageReceiveType(kimRow));
		assertEquals("MESSAGE_RECEIVE_TYPE::003", messageReceiveService.getListByReceive(condition).get(0).get("receiveTypeCd"));

		MessageReceiveVO leeRow = new MessageReceiveVO();
		leeRow.setMessageReceiveSeq((Long) rows.get(1).get("messageReceiveSeq"));
		// Kim's row is deleted one at a time and Lee's as a list. After that Lee sees no received
		// messages, by count or in the paged listing.
		assertEquals(1, messageReceiveService.deleteMessageReceive(kimRow));
		assertEquals(1, messageReceiveService.deletelistMessageReceive(Arrays.asList(leeRow)));
		condition.setSrchMemberSeq(lee.getMemberSeq());
		assertEquals(0, messageReceiveService.countList(condition));
		assertEquals(0, messageReceiveService.getList(condition).getTotalCount());
	}
}
