/*
 * Callback contract letting a list report a pana selection and ask for a footer refresh.
 */
package star777.app.interfaces;

public interface RecyclerViewDelegate {
    void panaSelected(int position);
    void reloadFooterView();
}
