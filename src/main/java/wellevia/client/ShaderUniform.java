/*
 * Tracks a named uniform's location in a shader program, looking it up only when the program
 * changes, then letting subclasses react.
 */
package wellevia.client;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class ShaderUniform
{
    private String name;
    private int program = -1;
    private int location = -1;

    public ShaderUniform(String name)
    {
        this.name = name;
    }

    public void setProgram(int programIn)
    {
        // Skipping an unchanged program avoids a repeated lookup; the initial -1 makes the first
        // real program always trigger one.
        if (this.program != programIn)
        {
            this.program = programIn;
            this.location = ARBShaderObjects.glGetUniformLocationARB(programIn, this.name);
            this.onProgramChanged();
        }
    }

    /** Called after the program changed and the uniform location was looked up again. */
    protected abstract void onProgramChanged();

    public String getName()
    {
        return this.name;
    }

    public int getProgram()
    {
        return this.program;
    }

    public int getLocation()
    {
        return this.location;
    }

    public boolean isValid()
    {
        return this.location >= 0;
    }
}
