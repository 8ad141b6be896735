// Stand-in for the LuckyWheel library's wheel item: a slice's text and ARGB colour.
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public int color;
}
