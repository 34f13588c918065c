package LogSpace;

/**
 * Out-parameter wrapper that lets a call hand back a UsrReportInfo.
 */
public final class UsrReportInfoHolder extends Ice.Holder<UsrReportInfo>
{
    public UsrReportInfoHolder()
    {
    }

    public UsrReportInfoHolder(UsrReportInfo value)
    {
        super(value);
    }
}
