// Stand-in for the platform: a query on one entity class, built from metamodel attributes.
package org.fenlario.core.db;

import java.util.Collection;
import java.util.List;

import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.SingularAttribute;

public class Q<T> {
    private final Class<T> entityClass;
    private final Where where = new Where();
    private SingularAttribute<?, ?> selected;
    private Integer limit;

    private Q(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    public static <T> Q<T> New(Class<T> entityClass) {
        return new Q<>(entityClass);
    }

    public Q<T> eq(SingularAttribute attr, Object value) {
        where.eq(attr, value);
        return this;
    }

    public Q<T> in(SingularAttribute attr, Collection<?> values) {
        where.in(attr, values);
        return this;
    }

    public Q<T> select(SingularAttribute attr) {
        selected = attr;
        return this;
    }

    public Q<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    @SuppressWarnings("unchecked")
    private <R> List<R> run(boolean selectValues, Integer max) {
        return Where.dbf().tx(em -> {
            CriteriaBuilder cb = em.getCriteriaBuilder();
            CriteriaQuery<Object> q = cb.createQuery();
            Root<T> root = q.from(entityClass);
            q.select(selectValues ? root.get(selected.getName()) : root).where(where.build(cb, root));
            TypedQuery<Object> tq = em.createQuery(q);
            if (max != null) tq.setMaxResults(max);
            return (List<R>) tq.getResultList();
        });
    }

    public List<T> list() {
        return run(false, limit);
    }

    public T find() {
        List<T> r = run(false, 1);
        return r.isEmpty() ? null : r.get(0);
    }

    public <K> List<K> listValues() {
        return run(true, limit);
    }

    public <K> K findValue() {
        List<K> r = run(true, 1);
        return r.isEmpty() ? null : r.get(0);
    }

    public boolean isExists() {
        return !run(false, 1).isEmpty();
    }

    public Long count() {
        return Where.dbf().tx(em -> {
            CriteriaBuilder cb = em.getCriteriaBuilder();
            CriteriaQuery<Long> q = cb.createQuery(Long.class);
            Root<T> root = q.from(entityClass);
            q.select(cb.count(root)).where(where.build(cb, root));
            return em.createQuery(q).getSingleResult();
        });
    }
}
