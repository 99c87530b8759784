/*
 * Runs the device and push-target services against the database. Each test builds its devices
 * through device() and checks the rows that the earlier steps of the same method left behind. The
 * first test registers two devices for one member, looks them up by member and by device id, and
 * removes them with deleteInitialization. The second test inserts push targets as a list and
 * expects one row per device of the member, then updates and deletes a target by its sequence.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.DeviceVO;
import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.PushMessageTargetVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

public class DeviceServiceTest extends InfraTestSupport {

	@Resource(name = "DeviceService")
	private DeviceService deviceService;

	@Resource(name = "PushMessageTargetService")
	private PushMessageTargetService pushMessageTargetService;

	/**
	 * The nanoTime suffix gives the device ids of each test instance a prefix of their own, so the
	 * by-id lookups match only the rows made here.
	 */
	private final String id = "dev" + System.nanoTime();

	/**
	 * Fills every field but the vendor type from the arguments, and any argument may be null. That
	 * lets the same helper build full devices, the keys given to deleteInitialization, and the
	 * device with no type that must be rejected.
	 */
	private DeviceVO device(Long memberSeq, String deviceId, String type) throws Exception {
		DeviceVO device = new DeviceVO();
		device.setMemberSeq(memberSeq);
		device.setDeviceId(deviceId);
		device.setDeviceType(type);
		device.setDeviceVendorType("VENDOR");
		return device;
	}

	@Test
	public void devicesAreRegisteredListedAndReset() throws Exception {
		MemberVO member = member("Kim");
		// Each insert reports one affected row. The member then owns two devices, "a" as PHONE and
		// "b" as TABLET.
		assertEquals(1, deviceService.insertDevice(device(member.getMemberSeq(), id + "a", "PHONE")));
		assertEquals(1, deviceService.insertDevice(device(member.getMemberSeq(), id + "b", "TABLET")));
		assertEquals(2, deviceService.getListDeviceByMember(member.getMemberSeq()).size());
		DeviceVO found = deviceService.getListDeviceByDeviceId(id + "b").get(0);
		assertEquals("TABLET", found.getDeviceType());
		assertEquals(member.getMemberSeq(), found.getMemberSeq());

		// Only the device id is set here, and exactly one row goes: device "a". The member keeps
		// "b", so the next listing holds one row.
		assertEquals(1, deviceService.deleteInitialization(device(null, id + "a", null)));
		assertEquals(1, deviceService.getListDeviceByMember(member.getMemberSeq()).size());
		// With only memberSeq set, every remaining device of the member is removed. The count is 1
		// because only "b" was left.
		assertEquals(1, deviceService.deleteInitialization(device(member.getMemberSeq(), null, null)));
		assertTrue(deviceService.getListDeviceByMember(member.getMemberSeq()).isEmpty());
		// An insert with no device type must fail with this message.
		assertFails("data required : deviceType", () -> deviceService.insertDevice(device(member.getMemberSeq(), id, null)));
	}

	@Test
	public void pushTargetsFanOutToTheMembersDevices() throws Exception {
		MemberVO member = member("Lee");
		MemberVO bare = member("Park");
		deviceService.insertDevice(device(member.getMemberSeq(), id + "a", "PHONE"));
		deviceService.insertDevice(device(member.getMemberSeq(), id + "b", "TABLET"));

		PushMessageTargetVO all = new PushMessageTargetVO();
		all.setMemberSeq(member.getMemberSeq());
		all.setPushMessage("hello");
		PushMessageTargetVO none = new PushMessageTargetVO();
		none.setMemberSeq(bare.getMemberSeq());
		PushMessageTargetVO one = new PushMessageTargetVO();
		one.setMemberSeq(bare.getMemberSeq());
		one.setDeviceId(id + "x");
		// The count is 3, traced as follows: "all" gives no device id, so it expands to the
		// member's two devices. "none" targets a member who has no devices and gives nothing.
		// "one" names a device id and gives one row. That makes 2 + 0 + 1.
		assertEquals(3, pushMessageTargetService.insert(Arrays.asList(all, none, one)));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchMemberSeq(member.getMemberSeq());
		Paginate<ResultSet> page = pushMessageTargetService.getList(condition);
		assertEquals(2, page.getTotalCount());
		// The listing returns the TABLET device "b" first. The message set on "all" is copied onto
		// each expanded row.
		assertEquals(id + "b", page.getList().get(0).get("deviceId"));
		assertEquals("hello", page.getList().get(1).get("pushMessage"));
		condition.setSrchMemberSeq(bare.getMemberSeq());
		// The explicit-device target is the only row for the bare member.
		assertEquals(1, pushMessageTargetService.getList(condition).getTotalCount());

		PushMessageTargetVO sent = new PushMessageTargetVO();
		// The sequence comes back from the result map as an Object and needs the cast. Only the
		// key field and the status are set on this VO.
		sent.setPushMessageTargetSeq((Long) page.getList().get(0).get("pushMessageTargetSeq"));
		sent.setPushSendStatus("SENT");
		assertEquals(1, pushMessageTargetService.update(sent));
		assertEquals(1, pushMessageTargetService.delete(sent));
		condition.setSrchMemberSeq(member.getMemberSeq());
		// Deleting one of the member's two targets leaves one.
		assertEquals(1, pushMessageTargetService.getList(condition).getTotalCount());
		assertFails("data required : pushMessageTargetSeq", () -> pushMessageTargetService.delete(new PushMessageTargetVO()));
	}
}
