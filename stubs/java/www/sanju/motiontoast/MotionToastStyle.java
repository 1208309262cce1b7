/*
 * Stand-in for the MotionToast library (www.sanju.motiontoast), which no registry serves.
 * This is not that library: it holds only the styles the app uses.
 */
package www.sanju.motiontoast;

public enum MotionToastStyle {
    SUCCESS,
    ERROR,
    WARNING
}
