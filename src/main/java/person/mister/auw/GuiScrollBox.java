package person.mister.auw;

import net.minecraft.client.gui.Gui;

import org.lwjgl.input.Mouse;

/**
 * A scrolling box of equal elements laid out in rows, with as many columns as fit beside the
 * scroll bar (at least one). Element i sits at column i % columns and row i / columns; the box
 * scrolls by whole rows and draws only the rows that fit inside it. Subclasses draw the elements
 * and move them in their own lists.
 */
public abstract class GuiScrollBox extends Gui {

	/**
	 * 滚动条宽度，在盒子右边
	 */
	private static final int BAR_WIDTH = 10;

	public int xPosition;
	public int yPosition;
	public int xWidth;
	public int yHeight;
	public int elementWidth;
	public int elementHeight;
	/**
	 * 元素数量
	 */
	public int numElements;
	/**
	 * 选中的元素
	 */
	public int selected;
	/**
	 * 最上面显示的行
	 */
	private int topRow;
	/**
	 * 按在一个元素上开始的拖动
	 */
	private boolean dragging;

	public GuiScrollBox(int x, int y, int width, int height, int count, int elementWidth, int elementHeight) {
		this.xPosition = x;
		this.yPosition = y;
		this.xWidth = width;
		this.yHeight = height;
		this.numElements = count;
		this.elementWidth = elementWidth;
		this.elementHeight = elementHeight;
	}

	/**
	 * 画一个元素；偏移相对于xPosition/yPosition
	 */
	public abstract void drawElement(int index, int xOffset, int yOffset);

	/**
	 * 把元素从from移到to
	 */
	public abstract void moveElement(int from, int to);

	/**
	 * 点击选中一个元素后调用
	 */
	public void selectElement() {
	}

	/**
	 * 多一个元素
	 */
	public void add() {
		numElements++;
	}

	/**
	 * 少一个元素；选中的保持在范围内
	 */
	public void remove() {
		numElements--;
		if (selected >= numElements)
			selected = numElements - 1;
		if (selected < 0)
			selected = 0;
		topRow = Math.min(topRow, maxTopRow());
	}

	private int columns() {
		return Math.max(1, (xWidth - BAR_WIDTH) / elementWidth);
	}

	private int visibleRows() {
		return Math.max(1, yHeight / elementHeight);
	}

	private int totalRows() {
		return (numElements + columns() - 1) / columns();
	}

	private int maxTopRow() {
		return Math.max(0, totalRows() - visibleRows());
	}

	/**
	 * 点下的元素，-1表示不在元素区域内。Index past the last element is returned as is.
	 */
	private int elementAt(int x, int y) {
		if ((x < xPosition) || (y < yPosition) || (x >= xPosition + columns() * elementWidth)
				|| (y >= yPosition + visibleRows() * elementHeight))
			return -1;
		return ((y - yPosition) / elementHeight + topRow) * columns() + (x - xPosition) / elementWidth;
	}

	/**
	 * 点击：选中鼠标下的元素并调用selectElement
	 */
	public void mouseClick(int x, int y) {
		int index = elementAt(x, y);
		if ((index >= 0) && (index < numElements)) {
			selected = index;
			dragging = true;
			selectElement();
		}
	}

	/**
	 * 每帧调用：鼠标在盒子上时滚轮滚动；按住左键时把选中的元素拖到鼠标下的位置
	 */
	public void update(int x, int y) {
		if ((x >= xPosition) && (x < xPosition + xWidth) && (y >= yPosition) && (y < yPosition + yHeight)) {
			int wheel = Mouse.getDWheel();
			if (wheel > 0)
				topRow--;
			else if (wheel < 0)
				topRow++;
		}
		topRow = Math.max(0, Math.min(topRow, maxTopRow()));
		if (!Mouse.isButtonDown(0)) {
			dragging = false;
			return;
		}
		int index = elementAt(x, y);
		if (dragging && (index >= 0) && (selected >= 0) && (selected < numElements)) {
			if (index >= numElements)
				index = numElements - 1;
			if (index != selected) {
				moveElement(selected, index);
				selected = index;
			}
		}
	}

	/**
	 * 画盒子、能看见的元素、选中的高亮和滚动条
	 */
	public void draw(int x, int y) {
		topRow = Math.max(0, Math.min(topRow, maxTopRow()));
		func_73734_a(xPosition, yPosition, xPosition + xWidth, yPosition + yHeight, 0x80000000);
		int first = topRow * columns();
		int last = Math.min(numElements, (topRow + visibleRows()) * columns());
		for (int i = first; i < last; i++) {
			int xOffset = (i % columns()) * elementWidth;
			int yOffset = (i / columns() - topRow) * elementHeight;
			if (i == selected)
				func_73734_a(xPosition + xOffset, yPosition + yOffset, xPosition + xOffset + elementWidth,
						yPosition + yOffset + elementHeight, 0x80FFFFFF);
			drawElement(i, xOffset, yOffset);
		}
		// The thumb shows which part of the rows is in view.
		int barX = xPosition + xWidth - BAR_WIDTH;
		func_73734_a(barX, yPosition, barX + BAR_WIDTH, yPosition + yHeight, 0xFF202020);
		int rows = Math.max(totalRows(), visibleRows());
		int thumbTop = yPosition + yHeight * topRow / rows;
		int thumbBottom = yPosition + yHeight * (topRow + visibleRows()) / rows;
		func_73734_a(barX + 1, thumbTop, barX + BAR_WIDTH - 1, thumbBottom, 0xFFA0A0A0);
	}

}
