// Stand-in for the registrar's status listener that the merged adapter serves (kind other than 0).
package status;

public interface StatusListener {

    void onStatusChanged(String first, int second, String third);
}
