/*
 * Mutable box holding one ClientLogServerPrx, which a callee can set through value.
 */
package LogSpace;

public final class ClientLogServerPrxHolder
{
    public ClientLogServerPrxHolder()
    {
    }

    public ClientLogServerPrxHolder(ClientLogServerPrx value)
    {
	this.value = value;
    }

    public ClientLogServerPrx value;
}
