/*
 * Stores outgoing notes, emails and SMS messages, lists and counts sent ones, and deletes them.
 * insertMessageSend validates and saves the send row first, then attaches files to its sequence,
 * gathers recipients from four possible sources, filters them by the contact field the message
 * type needs, and writes one receive row per remaining member. After sending or before deleting,
 * the affected members are passed to RmiCacheService for a local session sync, and also for a
 * remote one when the caller asks. sendAlarmMessage builds one email or SMS per alarm template for
 * a single member, sent in the name of member seq 1.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.MemberMapper;
import com.belvitro.aof.infra.mapper.MessageAddressMapper;
import com.belvitro.aof.infra.mapper.MessageReceiveMapper;
import com.belvitro.aof.infra.mapper.MessageSendMapper;
import com.belvitro.aof.infra.mapper.MessageTemplateMapper;
import com.belvitro.aof.infra.service.MessageSendService;
import com.belvitro.aof.infra.service.RmiCacheService;
import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.InfraAttachReference;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.MessageAddressGroupVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.MessageSendVO;
import com.belvitro.aof.infra.vo.MessageTemplateVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("MessageSendService")
public class MessageSendServiceImpl extends AbstractServiceImpl implements
		MessageSendService {

	@Resource(name = "MessageSendMapper")
	private MessageSendMapper messageSendMapper;

	@Resource(name = "MessageReceiveMapper")
	private MessageReceiveMapper messageReceiveMapper;

	@Resource(name = "MemberMapper")
	private MemberMapper memberMapper;

	/**
	 * Expands address groups into their member lists during insertMessageSend.
	 */
	@Resource(name = "MessageAddressMapper")
	private MessageAddressMapper messageAddresMapper;

	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;

	@Resource(name = "UIInfraValidator")
	protected InfraValidator validator;

	@Resource(name="UIInfraAttachReference")
	protected InfraAttachReference attachReference;

	@Resource(name = "MessageTemplateMapper")
	private MessageTemplateMapper messageTemplateMapper;

	/**
	 * sessionSync is always called when there are members to notify; rmiSessionSync is called only
	 * when isRemoteSessionSync is true.
	 */
	@Resource(name = "RmiCacheService")
	private RmiCacheService rmiCacheService;

	/**
	 * Maps code keys such as "CD.MESSAGE_TYPE.EMAIL" to the stored code values; each method looks
	 * them up on every call.
	 */
	private Codes codes = Codes.getInstance();

	/**
	 * @param messageSendVO
	 * @param voAttach
	 * @param voReceiveList
	 * @param voSendList
	 * @param voMessageGroupList
	 * @param voCategoryList
	 * @param failReceiveList
	 * @return
	 * @throws Exception
	 *             <pre>
	 *
	 * 1.  MethodName   : insertMessageSend
	 * 2.  ClassName	: MessageSendServiceImpl
	 * 3.  Comment   : 쪽지나 이메일을 전송한다
	 * </pre>
	 */
	public int insertMessageSend(MessageSendVO messageSendVO, AttachVO voAttach,
			List<MessageReceiveVO> voReceiveList,
			List<MessageSendVO> voSendList,
			List<MessageAddressGroupVO> voMessageGroupList,
			List<CategoryVO> voCategoryList, List<MemberVO> failReceiveList) throws Exception {
		// Passes false, so only the local session sync runs.
		return this.insertMessageSend(messageSendVO, voAttach, voReceiveList, voSendList, voMessageGroupList, voCategoryList, failReceiveList, false);
	}

	/**
	 * failReceiveList is owned by the caller and filled in place with members who lack the email
	 * or mobile number the message type needs; it must be non-null whenever such a member turns
	 * up, because contains is called on it. Any of the four source lists may be null and is then
	 * skipped.
	 */
	public int insertMessageSend(MessageSendVO messageSendVO, AttachVO voAttach,
			List<MessageReceiveVO> voReceiveList,
			List<MessageSendVO> voSendList,
			List<MessageAddressGroupVO> voMessageGroupList,
			List<CategoryVO> voCategoryList, List<MemberVO> failReceiveList, Boolean isRemoteSessionSync) throws Exception {
		// Sum of the receive-row insert counts, which is also the return value.
		int success = 0;
		String CD_MESSAGE_TYPE_EMAIL = codes.get("CD.MESSAGE_TYPE.EMAIL");
		String CD_MESSAGE_TYPE_SMS = codes.get("CD.MESSAGE_TYPE.SMS");
		String CD_MESSAGE_RECEIVE_TYPE_001 = codes.get("CD.MESSAGE_RECEIVE_TYPE.001");
		String CD_MESSAGE_RECEIVE_TYPE_002 = codes.get("CD.MESSAGE_RECEIVE_TYPE.002");

		//검증
		validator.validate(messageSendVO, ValidateType.insert);

		//쪽지나 이메일 등록
		messageSendMapper.insert(messageSendVO);

		//첨부파일 저장
		voAttach.copyAudit(messageSendVO);
		// Uses the sequence read back from messageSendVO after the insert above, so the send row
		// must be stored before the attachments.
		attachUtil.insert(voAttach, messageSendVO.getMessageSendSeq(),attachReference.getAttachReference(InfraAttachReference.AttachType.MESSAGE_SEND));

		// tempMemberList may hold the same member several times, once from each source. memberList
		// keeps only members that can be reached, each listed once.
		List<MemberVO> tempMemberList = new ArrayList<MemberVO>();
		List<MemberVO> memberList = new ArrayList<MemberVO>();

		// List<voReceiveList>를 List<MemberVO>에 넣는다.
		if (voReceiveList != null) {
			MessageReceiveVO messageReceive = null;
			MemberVO memberVO = null;

			// Direct recipients are looked up one by one by member seq.
			for (int index = 0; index < voReceiveList.size(); index++) {
				messageReceive = voReceiveList.get(index);
				memberVO = memberMapper.getDetailVO(messageReceive
						.getReceiveMemberSeq());
				tempMemberList.add(memberVO);
			}
		}

		// List<voReceiveCategoryGroup>를 List<MemberVO>에 넣는다.
		if (voMessageGroupList != null) {
			List<MemberVO> addressMemberList = null;
			MemberVO memberVO = null;

			for (int index = 0; index < voMessageGroupList.size(); index++) {
				addressMemberList = messageAddresMapper.getListByAddressGroupSeq(voMessageGroupList.get(index).getAddressGroupSeq());

				if (addressMemberList != null && !addressMemberList.isEmpty()) {
					for (int idx = 0; idx < addressMemberList.size(); idx++) {
						memberVO = addressMemberList.get(idx);
						tempMemberList.add(memberVO);
					}
				}
			}
		}

		// List<voCategoryList>를 List<MemberVO>에 넣는다.
		if (voCategoryList != null) {
			List<MemberVO> categoryMemberList = null;
			MemberVO memberVO = null;

			for (int index = 0; index < voCategoryList.size(); index++) {
				categoryMemberList = memberMapper.getListByCategorySeq(voCategoryList.get(index).getCategorySeq());

				if (categoryMemberList != null && !categoryMemberList.isEmpty()) {
					for (int idx = 0; idx < categoryMemberList.size(); idx++) {
						memberVO = categoryMemberList.get(idx);
						tempMemberList.add(memberVO);
					}
				}
			}
		}

		//List<voMessageSend>를 List<MemberVO>에 넣는다.
		if (voSendList != null) {
			List<MemberVO> receiveMemberList = null;
			MemberVO memberVO = null;

			for (int index = 0; index < voSendList.size(); index++) {
				// Adds the recipients of earlier sends, so a past message's audience can be
				// reused.
				receiveMemberList = messageSendMapper.getListByMessageSendSeq(voSendList.get(index).getMessageSendSeq());
				if (receiveMemberList != null && !receiveMemberList.isEmpty()) {
					for (int idx = 0; idx < receiveMemberList.size(); idx++) {
						memberVO = receiveMemberList.get(idx);
						tempMemberList.add(memberVO);
					}
				}
			}
		}

		//수신자중에 메일발송이고 이메일 주소가 없거나, 메세지 발송이면서 핸드폰 번호가 없는 경우 제외
		MemberVO memberVO = null;
		// Example: an email send where the same member comes from a group and from a category,
		// once with email "" in the data. Both copies fail the check, and only the first is added
		// to failReceiveList because contains finds the second. Duplicate detection relies on
		// MemberVO.equals.
		if (tempMemberList != null && !tempMemberList.isEmpty()) {
			for (int index = 0; index < tempMemberList.size(); index++) {
				memberVO = tempMemberList.get(index);

				//전송 가능한 회원 여부
				boolean availSend = false;

				//이메일
				if (CD_MESSAGE_TYPE_EMAIL.equals(messageSendVO.getMessageTypeCd())) {
					if (memberVO.getEmail() != null && !"".equals(memberVO.getEmail()))  {
						availSend = true;
					}
				}
				//문자
				else if (CD_MESSAGE_TYPE_SMS.equals(messageSendVO.getMessageTypeCd())) {
					if (memberVO.getPhoneMobile() != null && !"".equals(memberVO.getPhoneMobile()))  {
						availSend = true;
					}
				}
				//쪽지
				else {
					// Any type other than email or SMS, such as a note, needs no contact field, so
					// every member qualifies.
					availSend = true;
				}

				//전송가능한 경우만 memberList에 추가
				if (availSend) {
					if (!memberList.contains(memberVO)) {
						memberList.add(memberVO);
					}
				}
				//전송 불가능한 경우
				else {
					if (!failReceiveList.contains(memberVO)) {
						failReceiveList.add(memberVO);
					}
				}
			}
		}

		//수신자가 있는 경우 수신자에 등록
		if (memberList != null && !memberList.isEmpty()) {
			MessageReceiveVO messageReceive = null;

			List<MemberVO> messageEvents = new ArrayList<MemberVO>();

			for (int index = 0; index < memberList.size(); index++) {
				messageReceive = new MessageReceiveVO();
				// The receive type starts as 002 for notes and becomes 001 for email and SMS,
				// which also record the recipient's address or number. Notes leave the reference
				// info null.
				messageReceive.setReceiveMemberSeq(memberList.get(index).getMemberSeq());
				messageReceive.setMessageSendSeq(messageSendVO.getMessageSendSeq());

				//쪽지발송
				messageReceive.setReceiveTypeCd(CD_MESSAGE_RECEIVE_TYPE_002);

				//이메일
				if (CD_MESSAGE_TYPE_EMAIL.equals(messageSendVO.getMessageTypeCd())) {
					messageReceive.setReferenceInfo(memberList.get(index).getEmail());

					//이메일 발송
					messageReceive.setReceiveTypeCd(CD_MESSAGE_RECEIVE_TYPE_001);
				}
				//문자
				else if (CD_MESSAGE_TYPE_SMS.equals(messageSendVO.getMessageTypeCd())) {
					messageReceive.setReferenceInfo(memberList.get(index).getPhoneMobile());

					//문자 발송
					messageReceive.setReceiveTypeCd(CD_MESSAGE_RECEIVE_TYPE_001);
				}
				//쪽지는 reference_info값이 null

				messageReceive.copyAudit(messageSendVO);

				// Each insert's count is added. With three qualifying members, success is normally
				// 3.
				success += messageReceiveMapper.insert(messageReceive);
				MemberVO sessionSyncMember = new MemberVO();
				sessionSyncMember.setMemberSeq(memberList.get(index).getMemberSeq());
				sessionSyncMember.setMemoCount(1);
				// If the local host cannot be resolved, the exception is thrown after this
				// member's receive row has been inserted.
				sessionSyncMember.setRegIp(InetAddress.getLocalHost().getHostAddress());
				messageEvents.add(sessionSyncMember);
			}

			// The send count is updated once per call, not once per recipient.
			if (success > 0) {
				// message_send의 send_count 증가
				messageSendMapper.upateSendCount(messageSendVO.getMessageSendSeq());
			}

			if (CollectionUtils.isNotEmpty(messageEvents)) {
				rmiCacheService.sessionSync(MessageSendService.class.getName(), messageEvents);
				// isRemoteSessionSync is unboxed here, so a null value throws.
				if(isRemoteSessionSync) {
					rmiCacheService.rmiSessionSync(MessageSendService.class.getName(), messageEvents);
				}
			}
		}

		// Returns 0 when no member qualifies, even though the send row and its attachments are
		// already stored.
		return success;
	}

	/**
	 * <pre>
	 *
	 * 1.  MethodName   : deleteMessageSend
	 * 2.  ClassName	: MessageSendServiceImpl
	 * 3.  Comment   : 쪽지함에서 발신한 쪽지 또는 발신이메일함에서 이메일 삭제
	 * </pre>
	 * @param vo
	 * @return
	 */
	public int deleteMessageSend(MessageSendVO vo) throws Exception {
		// Passes false, so only the local session sync runs.
		return this.deleteMessageSend(vo, false);
	}

	/**
	 * Validation comes first. The unread recipients are then fetched and synced before the send
	 * row is deleted and the receive rows are marked.
	 */
	public int deleteMessageSend(MessageSendVO vo, Boolean isRemoteSessionSync) throws Exception {
		int success = 0;

		String CD_MESSAGE_RECEIVE_TYPE_004 = codes.get("CD.MESSAGE_RECEIVE_TYPE.004");

		validator.validate(vo, ValidateType.delete);

		// 보낸쪽지, 보낸메일 아직 읽혀지지 않은 수신자 조회 후 세션 동기화
		List<MemberVO> receiveMessages = messageReceiveMapper.getListUndoMessageReceiver(vo.getMessageSendSeq());
		if (CollectionUtils.isNotEmpty(receiveMessages)) {
			rmiCacheService.sessionSync(MessageSendService.class.getName(), receiveMessages);
			if(isRemoteSessionSync) {
				rmiCacheService.rmiSessionSync(MessageSendService.class.getName(), receiveMessages);
			}
		}

		// Only the send-row delete count is returned; the result of deleteSender is ignored.
		success = messageSendMapper.delete(vo);
		//수신 데이터의 발신자 삭제 처리
		MessageReceiveVO receiveVo = new MessageReceiveVO();
		receiveVo.setMessageSendSeq(vo.getMessageSendSeq());
		// Receive rows for this send are passed to deleteSender with receive type code 004,
		// carrying the audit fields of vo.
		receiveVo.setReceiveTypeCd(CD_MESSAGE_RECEIVE_TYPE_004);
		receiveVo.copyAudit(vo);
		messageReceiveMapper.deleteSender(receiveVo);

		return success;
	}

	/**
	 * <pre>
	 *
	 * 1.  MethodName   : deletelistMessageSend
	 * 2.  ClassName	: MessageSendServiceImpl
	 * 3.  Comment   : 쪽지함에서 발신한 쪽지 또는 발신이메일함에서 이메일 삭제
	 * </pre>
	 * @param voList
	 * @return
	 */
	public int deletelistMessageSend(List<MessageSendVO> voList) throws Exception {
		return this.deletelistMessageSend(voList, false);
	}

	/**
	 * Works through the list in order, repeating the single-item delete for each entry. A
	 * validation failure on one item throws after earlier items have already been synced and
	 * deleted. A null list returns 0.
	 */
	public int deletelistMessageSend(List<MessageSendVO> voList, Boolean isRemoteSessionSync) throws Exception {
		int success = 0;

		String CD_MESSAGE_RECEIVE_TYPE_004 = codes.get("CD.MESSAGE_RECEIVE_TYPE.004");

		if (voList != null) {
			for (int index = 0; index < voList.size(); index++) {
				validator.validate(voList.get(index), ValidateType.delete);
				// 보낸쪽지, 보낸메일 아직 읽혀지지 않은 수신자 조회 후 세션 동기화
				List<MemberVO> receiveMessages = messageReceiveMapper.getListUndoMessageReceiver(voList.get(index).getMessageSendSeq());
				if (CollectionUtils.isNotEmpty(receiveMessages)) {
					rmiCacheService.sessionSync(MessageSendService.class.getName(), receiveMessages);
					if(isRemoteSessionSync) {
						rmiCacheService.rmiSessionSync(MessageSendService.class.getName(), receiveMessages);
					}
				}
				// Adds up only the send-row delete counts.
				success += messageSendMapper.delete(voList.get(index));

				//수신 데이터의 발신자 삭제 처리
				MessageReceiveVO receiveVo = new MessageReceiveVO();
				receiveVo.setMessageSendSeq(voList.get(index).getMessageSendSeq());
				receiveVo.setReceiveTypeCd(CD_MESSAGE_RECEIVE_TYPE_004);
				receiveVo.copyAudit(voList.get(index));
				messageReceiveMapper.deleteSender(receiveVo);
			}
		}

		return success;
	}



	/**
	 * <pre>
	 *
	 * 1.    메소드  : getDetail
	 * 2.    설명    : 쪽지/메일 상세조회
	 * </pre>
	 *
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public ResultSet getDetail(MessageSendVO vo) throws Exception {

		// Validated for detail before the mapper reads the row.
		validator.validate(vo, ValidateType.detail);

		return messageSendMapper.getDetail(vo);
	}

	/**
	 * Counts first and skips the list query when there are no rows, returning an empty Paginate.
	 */
	public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception {

		int totalCount = messageSendMapper.countList(vo);
		List<ResultSet> list = null;
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		if (totalCount > 0) {
			// adjustPage is given vo before the list query runs, so any page change it makes to vo
			// affects that query.
			paginate.adjustPage(totalCount, vo);
			list = messageSendMapper.getList(vo);

			paginate.paginated(list, totalCount, vo);
		}

		return paginate;
	}

	/**
	 * <pre>
	 *
	 * 1.    메소드  : countList
	 * 2.    설명    : 전송한 쪽지 카운트
	 * </pre>
	 *
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public int countList(SearchConditionVO vo) throws Exception {

		// Uses the same count query as getList.
		return messageSendMapper.countList(vo);
	}

	// 알람 템플릿으로 회원에게 이메일 또는 문자를 보낸다
	public int sendAlarmMessage(Long memberSeq, String templateTypeCd,
			String regIp, String updIp, String sendScheduleCd,
			String schduleDtime) throws Exception {
		// Counts the templates that were actually stored and received, at most one per template.
		int sendSuccess = 0;

		String CD_MESSAGE_TYPE_EMAIL = codes.get("CD.MESSAGE_TYPE.EMAIL");
		String CD_MESSAGE_TYPE_SMS = codes.get("CD.MESSAGE_TYPE.SMS");
		String CD_MESSAGE_RECEIVE_TYPE_001 = codes.get("CD.MESSAGE_RECEIVE_TYPE.001");

		//templateTypeCd를 이용한 쿼리로 template 내용을 가져온다.
		List<MessageTemplateVO> messageTemplateList = messageTemplateMapper.getAlarmMessageList(templateTypeCd);

		// When no template matches, nothing is looked up and 0 is returned. Otherwise the sender
		// is always member seq 1 and the receiver is memberSeq.
		if (messageTemplateList != null && !messageTemplateList.isEmpty()) {
			//발신 회원(1번) 정보를 가져온다.
			MemberVO sendMemberVO = memberMapper.getDetailVO(1L);
			//알람을 받는 회원의 정보를 가져온다.
			MemberVO receiveMemberVO = memberMapper.getDetailVO(memberSeq);

			List<MemberVO> memberList = new ArrayList<MemberVO>();
			memberList.add(receiveMemberVO);

			// Templates whose type is neither email nor SMS are skipped without logging.
			for (int index = 0; index < messageTemplateList.size(); index++) {

				//messageType이 이메일이면
				if (CD_MESSAGE_TYPE_EMAIL.equals(messageTemplateList.get(index).getMessageTypeCd())) {
					// Without a receiver email, nothing is stored for this template and only a log
					// line is written.
					if (receiveMemberVO.getEmail() != null && !"".equals(receiveMemberVO.getEmail()))  {
						int success = 0;
						MessageSendVO messageSendVO = new MessageSendVO();
						messageSendVO.setSendMemberSeq(sendMemberVO.getMemberSeq());
						// Reference seq and send count both start at 0; upateSendCount below
						// changes the stored count once a receive row exists.
						messageSendVO.setReferenceSeq(new Long(0));
						messageSendVO.setSendCount(new Long(0));
						messageSendVO.setRegMemberSeq(sendMemberVO.getMemberSeq());
						messageSendVO.setRegIp(regIp);
						messageSendVO.setUpdMemberSeq(sendMemberVO.getMemberSeq());
						messageSendVO.setUpdIp(updIp);
						messageSendVO.setMessageTitle(messageTemplateList.get(index).getTemplateTitle());
						// Email uses only content part 1, while SMS joins parts 1 to 3.
						messageSendVO.setDescription(messageTemplateList.get(index).getTemplateContent1()); //컨텐츠 이메일은 앞부분만 사용
						messageSendVO.setMessageTypeCd(messageTemplateList.get(index).getMessageTypeCd());

						//이메일 발신인
						if (sendMemberVO.getEmail() != null && !"".equals(sendMemberVO.getEmail())) {
							messageSendVO.setReferenceInfo(sendMemberVO.getEmail());
						}

						// sendScheduleCd is always copied; the schedule time is set only when it
						// is given.
						messageSendVO.setSendScheduleCd(sendScheduleCd);
						//예약일때
						if (schduleDtime != null) {
							messageSendVO.setScheduleDtime(schduleDtime);
						}

						//messageSend 저장
						messageSendMapper.insert(messageSendVO);

						//messageReceive 저장
						MessageReceiveVO messageReceive = new MessageReceiveVO();
						messageReceive.setReceiveMemberSeq(receiveMemberVO.getMemberSeq());
						messageReceive.setReferenceInfo(receiveMemberVO.getEmail());
						messageReceive.setMessageSendSeq(messageSendVO.getMessageSendSeq());
						messageReceive.setReceiveTypeCd(CD_MESSAGE_RECEIVE_TYPE_001);

						messageReceive.copyAudit(messageSendVO);

						success += messageReceiveMapper.insert(messageReceive);
						// success is new for each template, so sendSuccess rises by at most one
						// per template. Example: an email and an SMS template for a member with an
						// email but no mobile number gives 1.
						if (success > 0) {
							// message_send의 send_count 증가
							messageSendMapper.upateSendCount(messageSendVO.getMessageSendSeq());

							sendSuccess++;
						}
					}
					else {
						log.info("수신자 이메일 정보없음");
					}
				}
				//messageType이 SMS이면
				else if (CD_MESSAGE_TYPE_SMS.equals(messageTemplateList.get(index).getMessageTypeCd())) {
					// Mirrors the email branch but checks the receiver's mobile number.
					if (receiveMemberVO.getPhoneMobile() != null && !"".equals(receiveMemberVO.getPhoneMobile()))  {
						int success = 0;
						MessageSendVO messageSendVO = new MessageSendVO();
						messageSendVO.setSendMemberSeq(sendMemberVO.getMemberSeq());
						messageSendVO.setReferenceSeq(new Long(0));
						messageSendVO.setSendCount(new Long(0));
						messageSendVO.setRegMemberSeq(sendMemberVO.getMemberSeq());
						messageSendVO.setRegIp(regIp);
						messageSendVO.setUpdMemberSeq(sendMemberVO.getMemberSeq());
						messageSendVO.setUpdIp(updIp);
						messageSendVO.setMessageTitle(messageTemplateList.get(index).getTemplateTitle());
						// SMS joins content parts 1 to 3. A null part is joined as empty text.
						messageSendVO.setDescription(Objects.toString(messageTemplateList.get(index).getTemplateContent1(), "") + Objects.toString(messageTemplateList.get(index).getTemplateContent2(), "") + Objects.toString(messageTemplateList.get(index).getTemplateContent3(), ""));
						messageSendVO.setMessageTypeCd(messageTemplateList.get(index).getMessageTypeCd());

						//SMS 발신인
						if (sendMemberVO.getPhoneMobile() != null && !"".equals(sendMemberVO.getPhoneMobile())) {
							messageSendVO.setReferenceInfo(sendMemberVO.getPhoneMobile());
						}

						//장문, 단문 구분
						messageSendVO.setSmsTypeCd(messageTemplateList.get(index).getSmsTypeCd());

						// Same scheduling rule as the email branch.
						messageSendVO.setSendScheduleCd(sendScheduleCd);
						//예약일때
						if (schduleDtime != null) {
							messageSendVO.setScheduleDtime(schduleDtime);
						}

						//messageSend 저장
						messageSendMapper.insert(messageSendVO);

						//messageReceive 저장
						MessageReceiveVO messageReceive = new MessageReceiveVO();
						messageReceive.setReceiveMemberSeq(receiveMemberVO.getMemberSeq());
						//핸드폰이 사용될 경우
						messageReceive.setReferenceInfo(receiveMemberVO.getPhoneMobile());
						messageReceive.setMessageSendSeq(messageSendVO.getMessageSendSeq());
						// Like email, SMS receive rows use type 001 with the receiver's number as
						// reference info.
						messageReceive.setReceiveTypeCd(CD_MESSAGE_RECEIVE_TYPE_001);

						messageReceive.copyAudit(messageSendVO);

						success += messageReceiveMapper.insert(messageReceive);
						if (success > 0) {
							// message_send의 send_count 증가
							messageSendMapper.upateSendCount(messageSendVO.getMessageSendSeq());

							sendSuccess++;
						}
					}
					else {
						log.info("수신자 핸드폰 정보없음");
					}
				}
			}
		}
		// Returns 0 when no template matched or the receiver had no usable contact.
		return sendSuccess;
	}
}
