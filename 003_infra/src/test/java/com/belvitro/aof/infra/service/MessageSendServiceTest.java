/*
 * Covers sending messages. A memo draws its receivers from four sources: direct receivers, the
 * receivers of earlier sends, address groups, and member categories. Email and SMS go only to
 * members who have the needed address. Alarm messages are built from the templates of a type.
 * receivers() reads the raw receive rows so the tests can check their type codes and stored
 * addresses, and sendCount() reads the count that the service records on the send.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.MessageAddressGroupVO;
import com.belvitro.aof.infra.vo.MessageAddressVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.MessageSendVO;
import com.belvitro.aof.infra.vo.MessageTemplateVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

public class MessageSendServiceTest extends InfraTestSupport {

	private static final String NOTE = "MESSAGE_TYPE::MEMO";
	private static final String EMAIL = "MESSAGE_TYPE::EMAIL";
	private static final String SMS = "MESSAGE_TYPE::SMS";

	@Resource(name = "MessageSendService")
	private MessageSendService messageSendService;

	@Resource(name = "MessageAddressGroupService")
	private MessageAddressGroupService messageAddressGroupService;

	@Resource(name = "MessageAddressService")
	private MessageAddressService messageAddressService;

	@Resource(name = "MessageTemplateService")
	private MessageTemplateService messageTemplateService;

	/**
	 * Fills sender, registrant, type and a title made from the type. A null type is passed on as
	 * it is, for the rejection case.
	 */
	private MessageSendVO message(MemberVO sender, String type) {
		MessageSendVO send = new MessageSendVO();
		send.setSendMemberSeq(sender.getMemberSeq());
		send.setMessageTypeCd(type);
		send.setMessageTitle(type + " title");
		send.setRegMemberSeq(sender.getMemberSeq());
		return send;
	}

	private List<MessageReceiveVO> to(MemberVO... members) {
		List<MessageReceiveVO> list = new ArrayList<MessageReceiveVO>();
		for (MemberVO member : members) {
			MessageReceiveVO receive = new MessageReceiveVO();
			receive.setReceiveMemberSeq(member.getMemberSeq());
			list.add(receive);
		}
		return list;
	}

	/**
	 * Orders the rows by receive_member_seq, so indexed lookups such as get(0) and get(4) pick the
	 * same receivers on every run.
	 */
	private List<Map<String, Object>> receivers(MessageSendVO send) {
		return jdbc().queryForList("SELECT * FROM cs_message_receive WHERE message_send_seq = ? ORDER BY receive_member_seq",
				send.getMessageSendSeq());
	}

	private int sendCount(MessageSendVO send) throws Exception {
		return ((Number) messageSendService.getDetail(send).get("sendCount")).intValue();
	}

	@Test
	public void noteGoesToMembersFromTheFourSources() throws Exception {
		MemberVO sender = member("Sender");
		MemberVO direct = login(member("Direct"));
		direct.setMemoCount(0);
		MemberVO earlier = member("Earlier");
		MemberVO grouped = member("Grouped");
		// A nanoTime category number gives the two category members a category that no other
		// member shares, so the category source adds exactly two.
		Long categorySeq = System.nanoTime();
		member("InCategory1", null, null, categorySeq);
		member("InCategory2", null, null, categorySeq);

		MessageSendVO previous = message(sender, NOTE);
		// This earlier memo to "Earlier" is used as a recipient source later. Its receivers are
		// added again to the new send.
		messageSendService.insertMessageSend(previous, new AttachVO(), to(earlier), null, null, null, new ArrayList<MemberVO>());
		MessageAddressGroupVO group = new MessageAddressGroupVO();
		group.setGroupName("group");
		messageAddressGroupService.insertMessageAddressGroup(group);
		MessageAddressVO address = new MessageAddressVO();
		address.setAddressGroupSeq(group.getAddressGroupSeq());
		address.setMemberSeq(grouped.getMemberSeq());
		messageAddressService.insertlistMessageAddress(Collections.singletonList(address));
		CategoryVO category = new CategoryVO();
		category.setCategorySeq(categorySeq);

		// Writes a one-byte file under the upload path, in a directory unique to this run. The
		// attach info below refers to that directory.
		String dir = "/temp/m" + System.nanoTime();
		File upload = new File(Constants.UPLOAD_PATH_FILE + dir + "/f.txt");
		upload.getParentFile().mkdirs();
		Files.write(upload.toPath(), new byte[] { 1 });
		AttachVO attach = new AttachVO();
		attach.setAttachUploadInfo("text/plain~1~f.txt~f.txt~" + dir);

		MessageSendVO note = message(sender, NOTE);
		// There are 5 receivers, traced as follows: "Direct" is listed twice but counted once,
		// "Earlier" comes from the previous send, "Grouped" comes from the address group, and the
		// two category members come from the category. That makes 1 + 1 + 1 + 2.
		assertEquals(5, messageSendService.insertMessageSend(note, attach, to(direct, direct), Arrays.asList(previous),
				Arrays.asList(group), Arrays.asList(category), new ArrayList<MemberVO>()));
		assertEquals(5, sendCount(note));
		// The receiver row with the lowest member sequence carries MESSAGE_RECEIVE_TYPE::002.
		assertEquals("MESSAGE_RECEIVE_TYPE::002", receivers(note).get(0).get("receive_type_cd"));
		// "Direct" appears twice but gets one memo, so its memoCount goes from 0 to 1.
		assertEquals(Integer.valueOf(1), direct.getMemoCount());
		// The uploaded file is recorded as one attach row linked to the new send.
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM cs_attach WHERE reference_seq = ? AND reference_tablename = 'cs_message_send'",
				Integer.class, note.getMessageSendSeq()).intValue());

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchMemberSeq(sender.getMemberSeq());
		condition.setSrchMessageTypeCd(NOTE);
		// The sender's memos are the previous one and this one.
		assertEquals(2, messageSendService.countList(condition));
		assertEquals("Sender", messageSendService.getList(condition).getList().get(0).get("sendMemberName"));

		// Deleting the send lowers the direct receiver's memoCount back to 0, and the send detail
		// disappears. All five receive rows stay, now typed MESSAGE_RECEIVE_TYPE::004.
		assertEquals(1, messageSendService.deleteMessageSend(note));
		assertEquals(Integer.valueOf(0), direct.getMemoCount());
		assertNull(messageSendService.getDetail(note));
		assertEquals("MESSAGE_RECEIVE_TYPE::004", receivers(note).get(4).get("receive_type_cd"));
		// Deleting as a list, with false passed, deletes one send and retypes its receive row in
		// the same way.
		assertEquals(1, messageSendService.deletelistMessageSend(Arrays.asList(previous), false));
		assertEquals("MESSAGE_RECEIVE_TYPE::004", receivers(previous).get(0).get("receive_type_cd"));
		assertFails("data required : messageSendSeq", () -> messageSendService.deleteMessageSend(new MessageSendVO()));
	}

	@Test
	public void emailAndSmsNeedAnAddress() throws Exception {
		MemberVO sender = member("Sender");
		// The four-argument member() sets name, email, mobile phone and category.
		MemberVO mailOnly = member("MailOnly", "mail@example.com", null, null);
		MemberVO phoneOnly = member("PhoneOnly", null, "010-1111-2222", null);

		List<MemberVO> failed = new ArrayList<MemberVO>();
		MessageSendVO email = message(sender, EMAIL);
		// Only the member with an email is sent the message. The other member is added to the
		// failed list, and the address is stored in reference_info.
		assertEquals(1, messageSendService.insertMessageSend(email, new AttachVO(), to(mailOnly, phoneOnly), null, null, null, failed));
		assertEquals(Arrays.asList(phoneOnly), failed);
		assertEquals("mail@example.com", receivers(email).get(0).get("reference_info"));
		assertEquals("MESSAGE_RECEIVE_TYPE::001", receivers(email).get(0).get("receive_type_cd"));

		failed.clear();
		MessageSendVO sms = message(sender, SMS);
		// The SMS call with the extra false argument treats phones the same way. The member with
		// only an email fails, and the stored reference is the phone number.
		assertEquals(1, messageSendService.insertMessageSend(sms, new AttachVO(), to(mailOnly, phoneOnly), null, null, null, failed, false));
		assertEquals(Arrays.asList(mailOnly), failed);
		assertEquals("010-1111-2222", receivers(sms).get(0).get("reference_info"));
		assertFails("data required : messageTypeCd", () -> messageSendService.insertMessageSend(message(sender, null), new AttachVO(),
				to(mailOnly), null, null, null, new ArrayList<MemberVO>()));
	}

	@Test
	public void alarmMessagesComeFromTheTemplatesOfAType() throws Exception {
		// Makes sure member 1 exists with both an email and a phone. The check below expects alarm
		// messages to be sent from member 1.
		jdbc().update("INSERT IGNORE INTO cs_member (member_seq, member_id, member_name, email, phone_mobile)"
				+ " VALUES (1, 'system', 'system', 'system@example.com', '010-0000-0001')");
		String type = "TEMPLATE_TYPE::" + System.nanoTime();
		// Creates one basic template per message type under a type code unique to this run, so the
		// alarm finds exactly these two templates.
		for (String messageType : new String[] { EMAIL, SMS }) {
			MessageTemplateVO template = new MessageTemplateVO();
			template.setTemplateTitle("alarm");
			template.setTemplateTypeCd(type);
			template.setMessageTypeCd(messageType);
			template.setTemplateContent1("a");
			template.setTemplateContent2("b");
			template.setBasicUseYn("Y");
			messageTemplateService.insertMessageTemplate(template);
		}
		MemberVO both = member("Both");
		MemberVO mailOnly = member("MailOnly", "mail@example.com", null, null);

		// A member with both addresses gets both the email and the SMS. A member with only an
		// email gets one message.
		assertEquals(2, messageSendService.sendAlarmMessage(both.getMemberSeq(), type, "1.1.1.1", "1.1.1.1", "NOW", null));
		assertEquals(1, messageSendService.sendAlarmMessage(mailOnly.getMemberSeq(), type, "1.1.1.1", "1.1.1.1", "NOW", null));
		List<Map<String, Object>> sent = jdbc().queryForList("SELECT s.* FROM cs_message_send s JOIN cs_message_receive r"
				+ " ON r.message_send_seq = s.message_send_seq WHERE r.receive_member_seq = ? ORDER BY s.message_send_seq", both.getMemberSeq());
		assertEquals(2, sent.size());
		assertEquals(1L, ((Number) sent.get(0).get("send_member_seq")).longValue());
		// Of the two sends, the one with the lower sequence stores only the first content part.
		// The other joins both parts, and its send count is 1.
		assertEquals("a", sent.get(0).get("description"));
		assertEquals("ab", sent.get(1).get("description")); // 비어 있는 셋째 부분은 이어 붙이지 않는다
		assertEquals(1L, ((Number) sent.get(1).get("send_count")).longValue());
		// A template type with no templates sends nothing and returns 0.
		assertEquals(0, messageSendService.sendAlarmMessage(both.getMemberSeq(), type + "none", null, null, "NOW", null));
	}
}
