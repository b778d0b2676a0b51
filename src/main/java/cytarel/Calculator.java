/*
 * A calculator panel: the constructor lays out a grid of round buttons, render draws the panel,
 * the right-aligned display and the buttons, and mouseClicked turns a left click into new display
 * text. handleButton edits the display and the shared state of accumulator, pending operator and
 * startNewNumber. formatNumber applies the pending operator to the accumulator and the shown
 * number. All arithmetic uses doubles parsed from the display string.
 */
package cytarel;

import com.google.common.collect.Lists;

import java.awt.Color;
import java.util.List;

public class Calculator extends TextLabel {

	private List<Button> buttons = Lists.newArrayList();

	/**
	 * Both the shown text and the operand the arithmetic parses; starting at "0" lets the first
	 * digit replace it.
	 */
	private String display = "0";

	//Last number in the equation
	private Double accumulator;
	//Last action applied to an equation
	//0 = Nothing
	//3 = Division
	//7 = Multiplication
	//11 = Minus
	//15 = Plus
	private int operator;
	//Set after an operator or equals so the next digit starts a new number instead of appending
	private boolean startNewNumber;
	//Button hit by the current click, cleared once it is handled
	private Button clickedButton;

	private int width = 150;
	private int height = 225;

	public Calculator() {
		super("Calculator", TextLabel.Type.CUSTOM);

		// Ids run 0 to 19 as row*4 + column, so handleButton finds operators at 3, 7, 11 and 15,
		// the dot at 18 and equals at 19.
		int count = 0;

		for (int i = 0; i < 5; i++) {
			// Reset every row so the orange set at column 3 does not carry into the next row.
			Color backgroundColor = ColorScheme.PRIMARY;
			Color textColor = Color.white;

			if (i == 0)
				backgroundColor = Color.gray;

			for (int j = 0; j < 4; j++) {
				if (j == 3) {
					backgroundColor = new Color(255, 163, 26);
					textColor = Color.white;
				}

				String text = this.getButtonLabels(i)[j];

				float x = (7 + (j * 35));
				// For example "=" at row 4, column 3 sits at (112, 181).
				float y = (45 + (i * 34));

				this.buttons.add(new Button(count++, text, x, y, backgroundColor, textColor));
			}
		}
	}

	@Override
	public void render(FontRenderer fr) {
		if (!isVisible()) {
			return;
		}

		RenderUtils.drawRect(this.x, this.y, width, height, 20.0, ColorScheme.BACKGROUND);

		float scale = 2.0F;
		// The scaled text ends 5 pixels before the panel's right edge, its width doubled to match
		// the scale.
		float x = (this.x + width) - fr.getStringWidth(this.display) * scale - 5;
		float y = this.y + 15;

		ScaleHelper.begin(scale, x, y);
		fr.drawString(this.display, x, y, -1, false);
		ScaleHelper.end();

		// Fills the gap between the circles at offsets 7 and 42 on the bottom row, joining "0" and
		// the blank button into one wide key.
		RenderUtils.drawRect(this.x + 22, this.y + 181, this.x + 57, this.y + 211, ColorScheme.PRIMARY.getRGB());

		for (Button button : this.buttons) {
			RenderUtils.drawCircle(this.x + button.offsetX, this.y + button.offsetY, 30.0, 360.0, true, button.backgroundColor);
			fr.drawString(button.text, (this.x + button.offsetX + 15.0F - fr.getStringWidth(button.text) / 2.0F), (this.y + button.offsetY + 15.0F - fr.FONT_HEIGHT / 2), (button.textColor.getRGB()), false);
		}
	}

	public String[] getButtonLabels(int i) {
		return i == 0 ? new String[] {"§0AC", "§0+/-", "§0%", "/"} : i == 1 ? new String[] {"7", "8", "9", "*"} : i == 2 ? new String[] {"4", "5", "6", "-"}
				: i == 3 ? new String[] {"1", "2", "3", "+"} : new String[] {"0", "", ".", "="};
	}

	@Override
	public void mouseHovered(int mouseX, int mouseY) {
		// Hover counts only over the top 40 pixels, above the buttons.
		this.hovered = mouseX >= this.x && mouseY >= this.y && mouseX <= this.x + width && mouseY <= this.y + 40;
	}


	private class Button {
		public String text;
		public float offsetX;
		public float offsetY;
		public Color backgroundColor;
		public Color textColor;
		public int id;

		//Offset x, y from the calculator's position
		public Button(int id, String text, float offsetX, float offsetY, Color backgroundColor, Color textColor) {
			this.text = text;
			this.offsetX = offsetX;
			this.offsetY = offsetY;
			this.backgroundColor = backgroundColor;
			this.textColor = textColor;
			this.id = id;
		}

	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {

			for (Button button : this.buttons) {
				// Each button is hit-tested as a 30 by 30 square from its offset; if several
				// matched, the last wins.
				if ((mouseX >= this.x + button.offsetX && mouseY >= this.y + button.offsetY) && (mouseX <= this.x + button.offsetX + 30.0F && mouseY <= this.y + button.offsetY + 30.0F))
					this.clickedButton = button;
			}

			// A miss leaves clickedButton null, so the display stays unchanged.
			this.display = handleButton(this.clickedButton);
			// Strips the trailing .0 that Double.toString adds to a result, so 12.0 shows as 12;
			// what is typed stays as typed.
			if(this.clickedButton != null && !this.clickedButton.text.matches("[0-9.]?") && this.display.endsWith(".0")){this.display=this.display.substring(0, this.display.length() - 2);}
			// Cleared so a later miss cannot reuse this button.
			this.clickedButton = null;
			return;
		}

	}

	private String handleButton(Button button) {
		String result = this.display;
		if (button == null) {
			return result;
		}

		//Empty space
		if(button.text.equals("")) {
			// The blank key appends a 0 to the current display.
			return result + "0";
		}

		for (int i = 0; i < 10; i++) {
			if (button.text.equals(String.valueOf(i))) {
				boolean flag = this.startNewNumber;
				if (this.startNewNumber) {
					this.startNewNumber = false;
				}
				// A digit replaces "0" or a finished number, otherwise it appends: "12" then 3
				// gives "123", but after "+" a 5 gives "5".
				return (!result.equals("0") && !flag) ? result + button.text : button.text;
			}
		}

		switch (button.id) {
			case 0:
				this.resetState();
				return "0";

			case 1:
				// "5" becomes "-5" and back; "0" becomes "-0".
				return result.startsWith("-") ? result.substring(1) : "-" + result;

			case 18:
				// After an operator or equals a "." starts a new number; a number takes one ".".
				if (this.startNewNumber) {
					this.startNewNumber = false;
					return "0.";
				}
				return result.contains(".") ? result : result + ".";
				
			case 2:
				// For example "50" gives "0.5".
				return String.valueOf((Double.valueOf(result) / 100.0D));

			case 11:
			case 3:
			case 7:
			case 15:
				// Chains evaluate as they go: in 2 + 3 *, the "*" first computes 5 and stores it
				// as accumulator. An operator right after another only swaps the operator.
				if (!this.startNewNumber) {
					result = formatNumber(result);
				}
				this.accumulator = Double.parseDouble(result);
				this.operator = button.id;

				this.startNewNumber = true;
				break;
				
			case 19:
				// For 2 + 3 = this yields "5.0", which mouseClicked trims to "5".
				result = formatNumber(result);
				this.resetState();
				this.startNewNumber = true;
				break;
		}

		return result;
	}

	private String formatNumber(String result) {
		if (this.accumulator == null || this.operator == 0) {
			return result;
		}
		if (this.operator == 3) {
			// Dividing by zero yields "Infinity" or "NaN" rather than throwing.
			return String.valueOf(this.accumulator / Double.parseDouble(result));
		} else if (this.operator == 7) {
			return String.valueOf(this.accumulator * Double.parseDouble(result));
		} else if (this.operator == 11) {
			return String.valueOf(this.accumulator - Double.parseDouble(result));
		} else if (this.operator == 15) {
			return String.valueOf(this.accumulator + Double.parseDouble(result));
		}

		return result;
	}

	/**
	 * Used by AC and after equals.
	 */
	private void resetState() {
		this.operator = 0;
		this.accumulator = null;
		this.startNewNumber = false;
	}

}
