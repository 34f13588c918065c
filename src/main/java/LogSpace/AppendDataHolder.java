/*
 * Ice.Holder box for one AppendData value, created empty or pre-filled.
 */
package LogSpace;

public final class AppendDataHolder extends Ice.Holder<AppendData>
{
    public AppendDataHolder()
    {
    }

    public AppendDataHolder(AppendData value)
    {
        super(value);
    }
}
