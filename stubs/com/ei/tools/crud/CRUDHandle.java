/*
 * Takes the entity type from the subclass's type argument. save sets the named fields from the
 * values in order and persists, list queries with the subclass's order clause, and sort passes
 * each index to setOrder.
 */
package com.ei.tools.crud;

import com.emergentideas.webhandle.InvocationContext;
import com.emergentideas.webhandle.Location;
import com.emergentideas.webhandle.assumptions.oak.interfaces.User;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.servlet.http.HttpServletRequest;

/**
 * Stands in for the tools library's base handle.
 */
public abstract class CRUDHandle<T> {

	@Resource
	protected EntityManager entityManager;

	protected Class<T> entityClass = (Class<T>)((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];

	public abstract String getTemplatePrefix();

	protected abstract List<String> determinePropertyNames();

	protected abstract String getOrderByString();

	protected abstract void setOrder(T entity, int order);

	public Object list(InvocationContext context, User user, Location location, HttpServletRequest request) {
		location.put("items", entityManager.createQuery("select r from " + entityClass.getSimpleName() + " r" + getOrderByString()).getResultList());
		return getTemplatePrefix() + "list";
	}

	public Object edit(InvocationContext context, T focus, Location location) {
		addAssociatedData(context, focus, location);
		return getTemplatePrefix() + "edit";
	}

	protected void addAssociatedData(InvocationContext context, T focus, Location location) {
		location.put("focus", focus);
	}

	public T save(T focus, String... values) throws Exception {
		if(focus == null) {
			focus = entityClass.getDeclaredConstructor().newInstance();
		}
		List<String> names = determinePropertyNames();
		for(int i = 0; i < names.size(); i++) {
			Field field = entityClass.getDeclaredField(names.get(i));
			field.setAccessible(true);
			field.set(focus, values[i]);
		}
		entityManager.persist(focus);
		return focus;
	}

	public void sort(T... entities) {
		for(int i = 0; i < entities.length; i++) {
			setOrder(entities[i], i);
		}
	}
}
