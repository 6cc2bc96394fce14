// Stand-in for the platform: bulk delete/update on one entity class.
package org.fenlario.core.db;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.CriteriaUpdate;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.SingularAttribute;

public class SQL {
    private final Class<?> entityClass;
    private final Where where = new Where();
    private final Map<String, Object> values = new LinkedHashMap<>();

    private SQL(Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    public static SQL New(Class<?> entityClass) {
        return new SQL(entityClass);
    }

    public SQL eq(SingularAttribute attr, Object value) {
        where.eq(attr, value);
        return this;
    }

    public SQL in(SingularAttribute attr, Collection<?> values) {
        where.in(attr, values);
        return this;
    }

    /** The new value of a column for update(). */
    public SQL set(SingularAttribute attr, Object value) {
        values.put(attr.getName(), value);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public int delete() {
        return Where.dbf().tx(em -> {
            CriteriaBuilder cb = em.getCriteriaBuilder();
            CriteriaDelete d = cb.createCriteriaDelete(entityClass);
            Root root = d.from(entityClass);
            d.where(where.build(cb, root));
            return em.createQuery(d).executeUpdate();
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public int update() {
        return Where.dbf().tx(em -> {
            CriteriaBuilder cb = em.getCriteriaBuilder();
            CriteriaUpdate u = cb.createCriteriaUpdate(entityClass);
            Root root = u.from(entityClass);
            values.forEach((k, v) -> u.set(root.get(k), v));
            u.where(where.build(cb, root));
            return em.createQuery(u).executeUpdate();
        });
    }
}
