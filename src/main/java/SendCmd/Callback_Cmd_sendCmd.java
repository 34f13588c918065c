/*
 * Typed base for sendCmd callbacks; on completion, CmdPrxHelper decodes the reply and invokes it.
 */
package SendCmd;

public abstract class Callback_Cmd_sendCmd extends IceInternal.TwowayCallback implements Ice.TwowayCallbackArg1UE<String>
{
    public final void __completed(Ice.AsyncResult __result)
    {
        CmdPrxHelper.__sendCmd_completed(this, __result);
    }
}
