// Stand-in for the platform: the start. It boots the Spring context (classpath*:host/*.xml, then
// classpath*:springConfigXml/*.xml), registers the services on the bus, stores the initial database
// values, starts the components, then reads requests from standard input, one a line:
// `ClassName {json}` (fully qualified, or the simple name of a class under org.fenlario). A message
// is sent on the bus and its reply or event printed as `ClassName {json}`; an @Entity class is
// stored (`stored ClassName {json}`); blank and # lines are skipped; a failing line prints `error: ...`.
package org.fenlario.boot;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.Entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.fenlario.core.cloudbus.CloudBusImpl;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.PrepareDbInitialValueExtensionPoint;
import org.fenlario.header.Component;
import org.fenlario.header.Service;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.SessionInventory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.support.GenericXmlApplicationContext;

public class Main {
    /** Account of the session given to API messages that come without one. */
    public static final String ADMIN_ACCOUNT_UUID = "00000000000000000000000000000001";
    private static final Logger[] QUIET = {Logger.getLogger("org.hibernate"), Logger.getLogger("org.springframework")};
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static ApplicationContext context;
    private static Map<String, String> simpleNames;

    public static synchronized ApplicationContext boot() {
        if (context != null) return context;
        for (Logger l : QUIET) l.setLevel(Level.WARNING);
        GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
        ctx.load("classpath*:host/*.xml", "classpath*:springConfigXml/*.xml");
        ctx.refresh();
        CloudBusImpl bus = ctx.getBean(CloudBusImpl.class);
        ctx.getBeansOfType(Service.class).values().forEach(bus::registerService);
        ctx.getBeansOfType(PrepareDbInitialValueExtensionPoint.class).values().forEach(PrepareDbInitialValueExtensionPoint::prepareDbInitialValue);
        Set<Object> started = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Service s : ctx.getBeansOfType(Service.class).values()) if (started.add(s)) s.start();
        for (Component c : ctx.getBeansOfType(Component.class).values()) if (started.add(c)) c.start();
        context = ctx;
        return ctx;
    }

    private static synchronized Class<?> findClass(String name) throws ClassNotFoundException {
        if (name.contains(".")) return Class.forName(name);
        if (simpleNames == null) {
            simpleNames = new HashMap<>();
            ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
            scanner.addIncludeFilter((reader, factory) -> true);
            for (BeanDefinition bd : scanner.findCandidateComponents("org.fenlario")) {
                String cn = bd.getBeanClassName();
                simpleNames.putIfAbsent(cn.substring(cn.lastIndexOf('.') + 1), cn);
            }
        }
        String full = simpleNames.get(name);
        if (full == null) throw new ClassNotFoundException(name);
        return Class.forName(full);
    }

    /** Handles one request line; returns the output line, or null for a blank or # line. */
    public static String handleLine(String line) {
        String text = line.trim();
        if (text.isEmpty() || text.startsWith("#")) return null;
        boot();
        int sp = text.indexOf(' ');
        String name = sp < 0 ? text : text.substring(0, sp);
        String json = sp < 0 ? "{}" : text.substring(sp + 1).trim();
        try {
            Class<?> clazz = findClass(name);
            if (Message.class.isAssignableFrom(clazz)) {
                Message msg = (Message) gson.fromJson(json, clazz);
                if (msg instanceof APIMessage && ((APIMessage) msg).getSession() == null) {
                    SessionInventory session = new SessionInventory();
                    session.setAccountUuid(ADMIN_ACCOUNT_UUID);
                    ((APIMessage) msg).setSession(session);
                }
                AtomicReference<Message> out = new AtomicReference<>();
                CloudBusImpl bus = context.getBean(CloudBusImpl.class);
                bus.listen(msg.getId(), out::set);
                try {
                    bus.send(msg);
                } catch (RuntimeException e) {
                    if (out.get() == null) throw e;
                }
                if (out.get() == null) return "error: no reply or event for " + name;
                return out.get().getClass().getSimpleName() + " " + gson.toJson(out.get());
            }
            if (clazz.isAnnotationPresent(Entity.class)) {
                Object vo = context.getBean(DatabaseFacade.class).persist(gson.fromJson(json, clazz));
                return "stored " + clazz.getSimpleName() + " " + gson.toJson(vo);
            }
            return "error: " + name + " is neither a message nor an entity";
        } catch (ClassNotFoundException e) {
            return "error: unknown class " + name;
        } catch (RuntimeException e) {
            return "error: " + e;
        }
    }

    public static void main(String[] args) throws IOException {
        boot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String out = handleLine(line);
            if (out != null) {
                System.out.println(out);
                System.out.flush();
            }
        }
    }
}
