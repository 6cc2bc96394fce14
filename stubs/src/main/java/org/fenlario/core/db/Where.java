// Stand-in for the platform: the conditions shared by Q and SQL.
package org.fenlario.core.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.SingularAttribute;

class Where {
    private final List<BiFunction<CriteriaBuilder, Root<?>, Predicate>> conds = new ArrayList<>();

    void eq(SingularAttribute<?, ?> attr, Object value) {
        conds.add((cb, root) -> value == null ? cb.isNull(root.get(attr.getName())) : cb.equal(root.get(attr.getName()), value));
    }

    void in(SingularAttribute<?, ?> attr, Collection<?> values) {
        conds.add((cb, root) -> values.isEmpty() ? cb.disjunction() : root.get(attr.getName()).in(values));
    }

    Predicate[] build(CriteriaBuilder cb, Root<?> root) {
        return conds.stream().map(c -> c.apply(cb, root)).toArray(Predicate[]::new);
    }

    static DatabaseFacade dbf() {
        return org.fenlario.core.Platform.getComponentLoader().getComponent(DatabaseFacade.class);
    }
}
