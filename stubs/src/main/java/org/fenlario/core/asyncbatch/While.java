// Stand-in for the platform: runs an async body for each item of a collection; each() one item after
// the other, all() every item at once; the done completion gets the errors the items added.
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
    private boolean all;
    private WhileDoneCompletion doneCompletion;
    private final ErrorCodeList errors = new ErrorCodeList();
    private int finished;
    private boolean stopped;

    public While(Collection<T> items) {
        this.items = new ArrayList<>(items);
    }

    public While<T> each(Do<T> body) {
        this.body = body;
        return this;
    }

    public While<T> all(Do<T> body) {
        this.body = body;
        this.all = true;
        return this;
    }

    public void run(WhileDoneCompletion completion) {
        doneCompletion = completion;
        if (items.isEmpty()) {
            finish();
        } else if (all) {
            for (T item : new ArrayList<>(items)) if (!stopped) runItem(item);
        } else {
            runItem(items.get(0));
        }
    }

    private void runItem(T item) {
        body.accept(item, new WhileCompletion() {
            private boolean called;

            @Override
            public void done() {
                if (called || stopped) return;
                called = true;
                finished++;
                if (finished == items.size()) finish();
                else if (!all) runItem(items.get(finished));
            }

            @Override
            public void allDone() {
                if (called || stopped) return;
                called = true;
                finish();
            }

            @Override
            public void addError(ErrorCode error) {
                errors.getCauses().add(error);
            }
        });
    }

    private void finish() {
        stopped = true;
        doneCompletion.done(errors);
    }
}
