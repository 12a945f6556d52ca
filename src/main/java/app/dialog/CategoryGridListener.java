/*
 * Holds a back-reference to the CategoryGridDialog and is set as its adapter's listener.
 */
package app.dialog;

public final class CategoryGridListener {

    public final CategoryGridDialog owner;

    public CategoryGridListener(CategoryGridDialog owner) {
        this.owner = owner;
    }

}
