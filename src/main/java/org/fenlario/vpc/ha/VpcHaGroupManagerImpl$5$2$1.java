/*
 * Completion for the "deletion.delete" cascade step that sends the cascade result on to the step's
 * FlowTrigger. Success calls next(), and failure calls fail() with the same ErrorCode. Both
 * callbacks run the thread-context before-advice, then the async-backup around-advice with a
 * closure into a static body. That body in turn wraps the innermost call in the single-call
 * around-advice. The path is success() to AjcClosure3 to success_aroundBody2 to AjcClosure1 to
 * success_aroundBody0, and the failure path mirrors it through AjcClosure7, fail_aroundBody6,
 * AjcClosure5 and fail_aroundBody4.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;

class VpcHaGroupManagerImpl$5$2$1 extends Completion {
        final VpcHaGroupManagerImpl$5$2 outer;
        /**
         * The only field the static bodies read; it is set once in the constructor.
         */
        private final FlowTrigger trigger;

        VpcHaGroupManagerImpl$5$2$1(VpcHaGroupManagerImpl$5$2 outer, AsyncBackup backup, AsyncBackup[] backups,
                FlowTrigger trigger) {
            // The creating step passes its trigger as the backup and an empty backups array.
            super(backup, backups);
            this.outer = outer;
            this.trigger = trigger;
            // The thread-context after-advice runs last, once outer and trigger are assigned.
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        }

        @Override
        public void success() {
            // restore thread context, then run the body through the async-backup and single-call aspects
            SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
            AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
            // Index 0 must be this completion, because AjcClosure3 casts args[0] back to this
            // class.
            Object[] args = new Object[1];
            args[0] = this;
            aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this,
                    new VpcHaGroupManagerImpl$5$2$1$AjcClosure3(args));
        }

        @Override
        public void fail(ErrorCode errorCode) {
            SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
            AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            // The ErrorCode at index 1 becomes the closure's state and is read back at state index
            // 1.
            args[1] = errorCode;
            aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this,
                    new VpcHaGroupManagerImpl$5$2$1$AjcClosure7(args));
        }

        static final void success_aroundBody0(VpcHaGroupManagerImpl$5$2$1 self) {
            // Innermost success body: it moves the workflow on to the next step.
            self.trigger.next();
        }

        static final void success_aroundBody2(VpcHaGroupManagerImpl$5$2$1 self) {
            // Single-call layer: it wraps the closure that reaches success_aroundBody0.
            CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
            Object[] args = new Object[1];
            args[0] = self;
            aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                    new VpcHaGroupManagerImpl$5$2$1$AjcClosure1(args));
        }

        static final void fail_aroundBody4(VpcHaGroupManagerImpl$5$2$1 self, ErrorCode errorCode) {
            // Innermost failure body: the error code reaches the trigger unchanged.
            self.trigger.fail(errorCode);
        }

        static final void fail_aroundBody6(VpcHaGroupManagerImpl$5$2$1 self, ErrorCode errorCode) {
            // Two-element array so that AjcClosure5 can recover both the completion and the
            // ErrorCode.
            CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = self;
            args[1] = errorCode;
            aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                    new VpcHaGroupManagerImpl$5$2$1$AjcClosure5(args));
        }

}
