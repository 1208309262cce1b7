/*
 * Callback contract letting a list report a bet deletion and ask for a footer refresh.
 */
package star777.app.interfaces;

public interface DelhiRecyclerViewDelegate {
    void deleteBetClicked(int position);
    void reloadFooterView();
}
