// Stand-in for the platform: runs an async body; when it throws, the body's backups that are
// completions (or messages, triggers, task chains) are failed with the error.
package org.fenlario.core.aspect;

import java.util.HashMap;
import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.cloudbus.CloudBusImpl;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.core.AbstractCompletion;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.NeedReplyMessage;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class AsyncBackupAspect {
    private static final CLogger logger = Utils.getLogger(AsyncBackupAspect.class);
    private static final AsyncBackupAspect INSTANCE = new AsyncBackupAspect();

    public static AsyncBackupAspect aspectOf() {
        return INSTANCE;
    }

    static Object proceed(AroundClosure closure) {
        try {
            return closure.run(closure.getState());
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public static ErrorCode toError(Throwable t) {
        return t instanceof OperationFailureException ? ((OperationFailureException) t).getErrorCode() : Platform.inerr("%s", t.toString());
    }

    /** Fails each backup with what the body threw, the way its kind is failed; throws it on when there is none. */
    static Object failBackups(List<?> backups, Throwable t) {
        ErrorCode err = toError(t);
        boolean any = false;
        for (Object b : backups) {
            if (!(b instanceof AsyncBackup)) continue;
            any = true;
            if (b instanceof Completion) ((Completion) b).fail(err);
            else if (b instanceof ReturnValueCompletion) ((ReturnValueCompletion<?>) b).fail(err);
            else if (b instanceof NoErrorCompletion) ((NoErrorCompletion) b).done();
            else if (b instanceof WhileCompletion) { ((WhileCompletion) b).addError(err); ((WhileCompletion) b).done(); }
            else if (b instanceof WhileDoneCompletion) {
                ErrorCodeList list = new ErrorCodeList();
                list.getCauses().add(err);
                ((WhileDoneCompletion) b).done(list);
            } else if (b instanceof FlowTrigger) ((FlowTrigger) b).fail(err);
            else if (b instanceof FlowRollback) ((FlowRollback) b).rollback();
            else if (b instanceof SyncTaskChain) ((SyncTaskChain) b).next();
            else if (b instanceof FlowErrorHandler) ((FlowErrorHandler) b).handle(err, new HashMap());
            else if (b instanceof CloudBusCallBack) {
                MessageReply reply = new MessageReply();
                reply.setError(err);
                ((CloudBusCallBack) b).run(reply);
            } else if (b instanceof NeedReplyMessage) Platform.getComponentLoader().getComponent(CloudBusImpl.class).replyError((NeedReplyMessage) b, err);
            else any = false;
        }
        if (any) return null;
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new RuntimeException(t);
    }

    private Object guard(Object target, AroundClosure closure) {
        try {
            return closure.run(closure.getState());
        } catch (Throwable t) {
            if (target instanceof ChainTask) {
                // a throwing task lets its queue go on
                for (Object o : closure.getState()) if (o instanceof SyncTaskChain) ((SyncTaskChain) o).next();
            }
            List<AsyncBackup> backups = target instanceof AbstractCompletion ? ((AbstractCompletion) target).getBackups() : List.of();
            logger.warn(String.format("%s threw %s, failing its backups %s", target.getClass().getName(), t, backups));
            return failBackups(backups, t);
        }
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(Object target, AroundClosure closure) {
        return guard(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(Object target, AroundClosure closure) {
        return guard(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(Object target, AroundClosure closure) {
        return guard(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(Object target, AroundClosure closure) {
        return guard(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$5$dec27836(Object target, AroundClosure closure) {
        return guard(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(Object target, AroundClosure closure) {
        return guard(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$10$f9de9980(Object target, AroundClosure closure) {
        return guard(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(Object target, AroundClosure closure) {
        return guard(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(Object target, AroundClosure closure) {
        return guard(target, closure);
    }

    public Object ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(Object target, AroundClosure closure) {
        return guard(target, closure);
    }
}
