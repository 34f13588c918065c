/*
 * Ice.Holder box for an AppendData array, created empty or pre-filled.
 */
package LogSpace;

public final class AppendDataSeqHolder extends Ice.Holder<AppendData[]>
{
    public AppendDataSeqHolder()
    {
    }

    public AppendDataSeqHolder(AppendData[] value)
    {
        super(value);
    }
}
