/*
 * Administrator-only CRUD handle at /site-staff that builds on CRUDHandle for StaffMember
 * entities. The ordered flag drives two choices together: the list template and the query order
 * suffix. When ordered is set, both use sortOrder; otherwise the list sorts by last name. Edit
 * views also get position and department choice lists from the injected SiteStaffServices.
 */
package com.ei.sitestaff.handles;

import com.ei.sitestaff.data.StaffMember;
import com.ei.sitestaff.services.SiteStaffServices;
import com.ei.tools.crud.CRUDHandle;
import com.emergentideas.webhandle.InvocationContext;
import com.emergentideas.webhandle.Location;
import com.emergentideas.webhandle.assumptions.oak.interfaces.User;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.annotation.security.RolesAllowed;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Path;

/**
 * Management handle for staff. It's actually pretty bare-bones, just
 * assembling the fields for editing.
 */
@RolesAllowed("administrators")
@Path("/site-staff")
public class StaffMemberHandle extends CRUDHandle<StaffMember> {

	/**
	 * Defaults to false, so the plain list template and last-name ordering apply until
	 * setOrdered(true) is called.
	 */
	protected boolean ordered = false;
	@Resource
	protected SiteStaffServices siteStaffServices;
	
	public String getTemplatePrefix() {
		return "site-staff/mgmt/";
	}

	@Override
	public Object list(InvocationContext context, User user, Location location, HttpServletRequest request) {
		// The base result is discarded; it is called only for its effects, and the template name
		// is chosen here.
		super.list(context, user, location, request);
		
		if(ordered) {
			return getTemplatePrefix() + "list-ordered";
		}
		
		return getTemplatePrefix() + "list";
	}

	@Override
	protected void setOrder(StaffMember entity, int order) {
		entity.setSortOrder(order);
	}

	protected List<String> determinePropertyNames() {
		return Arrays.asList("firstName", "lastName", "position", "department");
	}

	protected String getOrderByString() {
		if(ordered) {
			// The leading and trailing spaces keep this fragment from running into the query text
			// it is joined with.
			return " order by r.sortOrder ";
		}
		return " order by r.lastName ";
	}

	@Override
	protected void addAssociatedData(InvocationContext context, StaffMember focus, Location location) {
		super.addAssociatedData(context, focus, location);
		// These lists are whatever was given to the services' setters, so they are null if never
		// set.
		location.put("positionList", siteStaffServices.getPositions());
		location.put("departmentList", siteStaffServices.getDepartments());
	}
	
	
	
	public boolean isOrdered() {
		return ordered;
	}
	
	public boolean getOrdered() {
		return ordered;
	}

	public void setOrdered(boolean ordered) {
		this.ordered = ordered;
	}

}
