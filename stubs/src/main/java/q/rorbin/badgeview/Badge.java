/*
 * Stand-in for the BadgeView library (package q.rorbin.badgeview), which no package registry
 * serves. Own code written from this app's calls only.
 */
package q.rorbin.badgeview;

/**
 * A small coloured label with a number or a text, drawn at the top right corner of its target.
 */
public interface Badge {

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    /** dpOrSp true: size in sp; false: in pixels. */
    Badge setBadgeTextSize(float size, boolean dpOrSp);

    /** A number above 0 is shown; 0 or less hides the badge. */
    Badge setBadgeNumber(int number);

    /** A non-empty text is shown; null or "" hides the badge. */
    Badge setBadgeText(String text);
}
