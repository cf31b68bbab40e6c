// Stand-in for androidx.compose.ui.focus.FocusProperties: the neighbours a focusProperties block
// names for each direction.
package androidx.compose.ui.focus;

import android.view.KeyEvent;

public class FocusProperties {
    private FocusRequester up = FocusRequester.Default;
    private FocusRequester down = FocusRequester.Default;
    private FocusRequester left = FocusRequester.Default;
    private FocusRequester right = FocusRequester.Default;
    private FocusRequester next = FocusRequester.Default;
    private FocusRequester previous = FocusRequester.Default;
    private FocusRequester start = FocusRequester.Default;
    private FocusRequester end = FocusRequester.Default;
    private boolean canFocus = true;

    public static FocusProperties create() {
        return new c0.k_2();
    }

    public FocusRequester getUp() { return up; }
    public void setUp(FocusRequester v) { up = v; }
    public FocusRequester getDown() { return down; }
    public void setDown(FocusRequester v) { down = v; }
    public FocusRequester getLeft() { return left; }
    public void setLeft(FocusRequester v) { left = v; }
    public FocusRequester getRight() { return right; }
    public void setRight(FocusRequester v) { right = v; }
    public FocusRequester getNext() { return next; }
    public void setNext(FocusRequester v) { next = v; }
    public FocusRequester getPrevious() { return previous; }
    public void setPrevious(FocusRequester v) { previous = v; }
    public FocusRequester getStart() { return start; }
    public void setStart(FocusRequester v) { start = v; }
    public FocusRequester getEnd() { return end; }
    public void setEnd(FocusRequester v) { end = v; }
    public boolean getCanFocus() { return canFocus; }
    public void setCanFocus(boolean v) { canFocus = v; }

    public FocusRequester forKey(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: return up;
            case KeyEvent.KEYCODE_DPAD_DOWN: return down;
            // Start and end back up left and right as for a left-to-right layout; Compose swaps
            // them in right-to-left layouts.
            case KeyEvent.KEYCODE_DPAD_LEFT: return left != FocusRequester.Default ? left : start;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return right != FocusRequester.Default ? right : end;
            // Tab always gives next here; Compose moves to previous while Shift is held.
            case KeyEvent.KEYCODE_TAB: return next;
            default: return null;
        }
    }
}
