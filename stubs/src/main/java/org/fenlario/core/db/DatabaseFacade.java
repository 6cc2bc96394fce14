// Stand-in for the platform: the database, Hibernate over in-memory H2. Every @Entity class under
// org.fenlario is mapped and its table created at start. Each call runs in its own transaction and
// returns detached entities.
package org.fenlario.core.db;

import java.util.Collection;
import java.util.function.Function;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.hibernate.cfg.Configuration;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;

public class DatabaseFacade {
    private final EntityManagerFactory emf;

    public DatabaseFacade() throws ClassNotFoundException {
        Configuration cfg = new Configuration();
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(Entity.class));
        for (BeanDefinition bd : scanner.findCandidateComponents("org.fenlario")) {
            cfg.addAnnotatedClass(Class.forName(bd.getBeanClassName(), true, DatabaseFacade.class.getClassLoader()));
        }
        cfg.setProperty("hibernate.connection.driver_class", "org.h2.Driver");
        cfg.setProperty("hibernate.connection.url", "jdbc:h2:mem:fenlario;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE,KEY,USER");
        cfg.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
        cfg.setProperty("hibernate.hbm2ddl.auto", "create");
        emf = cfg.buildSessionFactory();
    }

    /** Runs work in a transaction on a new EntityManager, then closes it. */
    <R> R tx(Function<EntityManager, R> work) {
        EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            R result = work.apply(em);
            em.getTransaction().commit();
            return result;
        } finally {
            if (em.getTransaction().isActive()) em.getTransaction().rollback();
            em.close();
        }
    }

    private Object idOf(Object entity) {
        return emf.getPersistenceUnitUtil().getIdentifier(entity);
    }

    public <T> T persist(T entity) {
        return tx(em -> {
            em.persist(entity);
            return entity;
        });
    }

    public <T> T persistAndRefresh(T entity) {
        return tx(em -> {
            em.persist(entity);
            em.flush();
            em.refresh(entity);
            return entity;
        });
    }

    public void persistCollection(Collection<?> entities) {
        tx(em -> {
            entities.forEach(em::persist);
            return null;
        });
    }

    public <T> T merge(T entity) {
        return tx(em -> em.merge(entity));
    }

    public <T> T update(T entity) {
        return merge(entity);
    }

    public <T> T updateAndRefresh(T entity) {
        return tx(em -> {
            T merged = em.merge(entity);
            em.flush();
            em.refresh(merged);
            return merged;
        });
    }

    @SuppressWarnings("unchecked")
    public <T> T reload(T entity) {
        return (T) tx(em -> em.find(entity.getClass(), idOf(entity)));
    }

    public <T> T findByUuid(String uuid, Class<T> entityClass) {
        return tx(em -> em.find(entityClass, uuid));
    }

    public void remove(Object entity) {
        removeByPrimaryKey(idOf(entity), entity.getClass());
    }

    public void removeByPrimaryKey(Object id, Class<?> entityClass) {
        tx(em -> {
            Object found = em.find(entityClass, id);
            if (found != null) em.remove(found);
            return null;
        });
    }

    public void removeCollection(Collection<?> entities, Class<?> entityClass) {
        entities.forEach(e -> removeByPrimaryKey(idOf(e), entityClass));
    }
}
