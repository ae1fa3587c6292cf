/*
 * Looks up StaffMember entities through the injected EntityManager, with each list query sorted by
 * last name. It also holds position and department lists that are set from outside and handed back
 * unchanged.
 */
package com.ei.sitestaff.services;

import com.ei.sitestaff.data.StaffMember;

import java.util.List;

import javax.annotation.Resource;
import javax.persistence.EntityManager;

/**
 * Services for finding and managing site staff.
 */
@Resource
public class SiteStaffServices {
	/**
	 * Both start null and stay null until their setters run.
	 */
	protected List<String> positions = null;
	protected List<String> departments = null;
	
	@Resource
	protected EntityManager entityManager;
	
	public List<StaffMember> getStaffOrderedByLastName() {
		return entityManager.createQuery("select s from StaffMember s order by s.lastName").getResultList();
	}
	
	public StaffMember getById(Integer id) {
		// EntityManager.find returns null when no row has this id.
		return entityManager.find(StaffMember.class, id);
	}
	
	public List<StaffMember> getStaffByPosition(String position) {
		// The position is bound as a named parameter rather than spliced into the query, and only
		// exact matches are returned.
		return entityManager.createQuery("select s from StaffMember s where s.position = :position order by s.lastName")
					.setParameter("position", position)
					.getResultList();
	}
	
	public List<StaffMember> getStaffByDepartment(String department) {
		return entityManager.createQuery("select s from StaffMember s where s.department = :department order by s.lastName")
				.setParameter("department", department)
				.getResultList();		
	}

	public List<String> getPositions() {
		return positions;
	}

	public void setPositions(List<String> positions) {
		this.positions = positions;
	}

	public List<String> getDepartments() {
		return departments;
	}

	public void setDepartments(List<String> departments) {
		this.departments = departments;
	}
}
