/*
 * JPA entity for one staff member, with a generated id, a name, a position, a department and a
 * sort order for manual ordering.
 */
package com.ei.sitestaff.data;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A member of the site's staff.
 */
@Entity
public class StaffMember {

	@Id
	@GeneratedValue
	protected Integer id;
	protected String firstName;
	protected String lastName;
	protected String position;
	protected String department;
	protected int sortOrder;

	public Integer getId() {
		return id;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String toString() {
		// Bob Ray, Director in Office, prints as "Ray, Bob: Director, Office".
		return lastName + ", " + firstName + ": " + position + ", " + department;
	}
}
