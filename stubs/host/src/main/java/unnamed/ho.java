// Stand-in for the host's model base (Minecraft 1.2.5): a model is a set of parts (qp); nothing is drawn.
package unnamed;

public class ho
{
}
