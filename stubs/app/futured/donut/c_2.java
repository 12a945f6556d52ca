// Stand-in for the donut chart library (app.futured.donut, not served by a registry): one section,
// under the obfuscated name and argument order the app uses (name, amount, colour).
package app.futured.donut;

public final class c_2 {
    public final String name;
    public final float amount;
    public final int color;

    public c_2(String name, float amount, int color) {
        this.name = name;
        this.amount = amount;
        this.color = color;
    }
}
