// Stand-in for the platform: runs an async body for each item of a collection; one item after
// the other; the done completion gets the errors the items added.
package org.fenlario.core.asyncbatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

public class While<T> {
    public interface Do<T> {
        void accept(T item, WhileCompletion completion);
    }

    private final List<T> items;
    private Do<T> body;
    private WhileDoneCompletion doneCompletion;
    private final ErrorCodeList errors = new ErrorCodeList();
    private int finished;

    public While(Collection<T> items) {
        this.items = new ArrayList<>(items);
    }

    public While<T> each(Do<T> body) {
        this.body = body;
        return this;
    }

    public void run(WhileDoneCompletion completion) {
        doneCompletion = completion;
        if (items.isEmpty()) {
            finish();
        } else {
            runItem(items.get(0));
        }
    }

    private void runItem(T item) {
        body.accept(item, new WhileCompletion() {
            private boolean called;

            @Override
            public void done() {
                if (called) return;
                called = true;
                finished++;
                if (finished == items.size()) finish();
                else runItem(items.get(finished));
            }

            @Override
            public void addError(ErrorCode error) {
                errors.getCauses().add(error);
            }
        });
    }

    private void finish() {
        doneCompletion.done(errors);
    }
}
