/*
 * Wires a StaffMember handle without a web container and runs it from the command line. start
 * opens a Hibernate entity manager for StaffMember and begins a transaction. fill then puts the
 * manager and one shared services object into matching @Resource fields. main saves one member per
 * argument and prints the list result with its items.
 */
package com.ei.sitestaff;

import com.ei.sitestaff.data.StaffMember;
import com.ei.sitestaff.handles.StaffMemberHandle;
import com.ei.sitestaff.services.SiteStaffServices;
import com.emergentideas.webhandle.Location;

import java.lang.reflect.Field;

import javax.annotation.Resource;
import javax.persistence.EntityManager;

import org.hibernate.cfg.Configuration;

/**
 * Does the web framework's part: joins the handle, the services and the database.
 */
public class Example {

	public static StaffMemberHandle start() throws Exception {
		EntityManager entityManager = new Configuration().addAnnotatedClass(StaffMember.class).buildSessionFactory().createEntityManager();
		entityManager.getTransaction().begin();
		SiteStaffServices siteStaffServices = new SiteStaffServices();
		StaffMemberHandle handle = new StaffMemberHandle();
		fill(siteStaffServices, entityManager);
		fill(handle, entityManager, siteStaffServices);
		return handle;
	}

	protected static void fill(Object target, Object... resources) throws Exception {
		// Walks up to Object so that @Resource fields declared in superclasses are filled too;
		// when several resources fit one field, the last one in the array wins.
		for(Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			for(Field field : c.getDeclaredFields()) {
				for(Object resource : resources) {
					if(field.isAnnotationPresent(Resource.class) && field.getType().isInstance(resource)) {
						field.setAccessible(true);
						field.set(target, resource);
					}
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		StaffMemberHandle handle = start();
		for(String arg : args) {
			// Each argument, split at commas, gives one member's values, as in
			// "Bob,Ray,Director,Office".
			handle.save(null, arg.split(","));
		}
		Location location = new Location();
		System.out.println(handle.list(null, null, location, null) + " " + location.get("items"));
	}
}
