package recycling;

/** A pair of references that a pool keeps for reuse. */
public class PooledEntry {
    /**
     * Both are set to null on recycle, so a pooled entry holds nothing.
     */
    public Object first;
    public Object second;
}
