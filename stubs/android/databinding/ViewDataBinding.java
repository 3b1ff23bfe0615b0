/*
 * Stand-in for the data-binding library's ViewDataBinding, which no registry here serves: only the
 * members that the app's hand-written bindings use.
 */
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    /**
     * Unlike the library's constructor, this one takes no binding component or local field count.
     */
    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
