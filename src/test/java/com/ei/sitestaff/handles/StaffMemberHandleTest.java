/*
 * Checks, on one handle from Example.start, that saved members are listed in last-name order and
 * then in set order. It also checks that the services' queries and the edit view give the expected
 * values.
 */
package com.ei.sitestaff.handles;

import static org.junit.Assert.*;

import com.ei.sitestaff.Example;
import com.ei.sitestaff.data.StaffMember;
import com.ei.sitestaff.services.SiteStaffServices;
import com.emergentideas.webhandle.Location;

import java.util.List;

import org.junit.Test;

/**
 * Runs each job once, joined as Example joins them.
 */
public class StaffMemberHandleTest {

	@Test
	public void jobs() throws Exception {
		StaffMemberHandle handle = Example.start();
		StaffMember bob = handle.save(null, "Bob", "Ray", "Director", "Office");
		StaffMember ann = handle.save(null, "Ann", "Lee", "Teacher", "Arts");
		Location location = new Location();
		assertEquals("site-staff/mgmt/list", handle.list(null, null, location, null));
		// Ann Lee is expected before Bob Ray because the plain list goes by last name.
		assertEquals(List.of(ann, bob), location.get("items"));

		handle.setOrdered(true);
		handle.sort(bob, ann);
		assertEquals("site-staff/mgmt/list-ordered", handle.list(null, null, location, null));
		// The ordered list follows the order of the sort call, so Bob comes first.
		assertEquals(List.of(bob, ann), location.get("items"));

		SiteStaffServices services = handle.siteStaffServices;
		assertEquals(List.of(ann, bob), services.getStaffOrderedByLastName());
		assertEquals(List.of(ann), services.getStaffByPosition("Teacher"));
		assertEquals(List.of(bob), services.getStaffByDepartment("Office"));
		// assertSame holds because the single entity manager hands back the instance it already
		// manages.
		assertSame(bob, services.getById(bob.getId()));
		assertNull(services.getById(-1));

		services.setPositions(List.of("Teacher"));
		services.setDepartments(List.of("Arts"));
		assertEquals("site-staff/mgmt/edit", handle.edit(null, ann, location));
		assertSame(ann, location.get("focus"));
		assertSame(services.getPositions(), location.get("positionList"));
		assertSame(services.getDepartments(), location.get("departmentList"));
	}
}
