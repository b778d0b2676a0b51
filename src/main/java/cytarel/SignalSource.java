/*
 * Tile entity holding one integer output signal, written to and read back from its data tag.
 */
package cytarel;

public class SignalSource extends TileEntity {

    private int outputSignal;

    @Override
    public void writeToNBT(DataTag compound) {
        super.writeToNBT(compound);
        // This key must match the one readFromNBT reads, or the stored signal is not restored.
        compound.setInteger("OutputSignal", outputSignal);
    }

    @Override
    public void readFromNBT(DataTag compound) {
        super.readFromNBT(compound);
        outputSignal = compound.getInteger("OutputSignal");
    }

    public int getOutputSignal() { return outputSignal; }

    public void setOutputSignal(int signal) { this.outputSignal = signal; }

}
