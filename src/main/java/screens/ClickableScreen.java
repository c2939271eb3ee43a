package screens;

/** A screen that handles its own click (app.login.ClickListener kind 1 hands the click on). */
public interface ClickableScreen {
    void handleClick();
}
