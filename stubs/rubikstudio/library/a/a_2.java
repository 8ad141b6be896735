// Stand-in for the LuckyWheel library's wheel item: a slice's text and ARGB colour.
package rubikstudio.library.a;

public class a_2 {
    public String a;
    public int b;
}
