/*
 * Mutable box for one FatalLogInfo, through Ice.Holder's value field.
 */
package LogSpace;

public final class FatalLogInfoHolder extends Ice.Holder<FatalLogInfo>
{
    public FatalLogInfoHolder()
    {
    }

    public FatalLogInfoHolder(FatalLogInfo value)
    {
	super(value);
    }
}
