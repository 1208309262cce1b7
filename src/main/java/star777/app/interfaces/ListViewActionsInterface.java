/*
 * Callback contract for a list's result-chart button taps and item clicks.
 */
package star777.app.interfaces;

public interface ListViewActionsInterface {
    void resultChartButtonClicked(String title);
    void onItemClick(int id);
}
