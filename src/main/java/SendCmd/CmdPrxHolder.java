/*
 * Mutable box that holds one CmdPrx so a proxy can be passed back through an argument.
 */
package SendCmd;

public final class CmdPrxHolder
{
    public CmdPrxHolder()
    {
    }

    public CmdPrxHolder(CmdPrx value)
    {
        this.value = value;
    }

    public CmdPrx value;
}
