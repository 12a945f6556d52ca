// Stand-in for the donut chart library's DonutSection (app.futured.donut, not served by a
// registry): one section of the donut, its name, colour and amount.
package app.futured.donut

data class DonutSection(val name: String, val color: Int, val amount: Float)
