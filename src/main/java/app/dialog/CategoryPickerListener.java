/*
 * Holds a back-reference to the CategorySelectDialog and is set as its adapter's listener.
 */
package app.dialog;

public final class CategoryPickerListener {

    public final CategorySelectDialog owner;

    public CategoryPickerListener(CategorySelectDialog owner) {
        this.owner = owner;
    }

}
