// Stand-in names: the obfuscated MPAndroidChart data classes (package j7) that
// StatisticsExpenseFragment calls, pointed at the chart stand-in's classes.
package j7

typealias k_2 = com.github.mikephil.charting.data.PieEntry
typealias j_2 = com.github.mikephil.charting.data.PieDataSet
typealias i_2 = com.github.mikephil.charting.data.PieData
typealias c_2 = com.github.mikephil.charting.data.BarEntry
typealias b_2 = com.github.mikephil.charting.data.BarDataSet
typealias g_2 = com.github.mikephil.charting.interfaces.datasets.IBarDataSet
typealias a_2 = com.github.mikephil.charting.data.BarData
