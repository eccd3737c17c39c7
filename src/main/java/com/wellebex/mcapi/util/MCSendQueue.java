/*
 * Outgoing queue on a ring buffer that can grow. When the queue is full, Push waits once up to a
 * timeout, then either enlarges the buffer by one slot or returns -1. Pop never blocks and returns
 * null when empty. It wakes one waiting pusher only when it frees a slot in a full queue. All
 * access goes through m_lock.
 */
package com.wellebex.mcapi.util;

public class MCSendQueue<E> {

	private static final int QUE_STEP = 1 ;		//队列为满时,增加的步长
	private		final byte[] m_lock = new byte[0];
	private 	E[]	m_data;
	private	 	int m_QueSize;
	private		int m_CurrentSize;
	private		int	m_front;
	private		int	m_rear;	

	
	/**
	 * 队列初始化
	 * @param QueueSize 队列个数
	 */

	@SuppressWarnings("unchecked")
	public MCSendQueue(int QueueSize){
		m_QueSize = QueueSize;
		m_CurrentSize    = 0;
		m_front = 0;
		m_rear  = 0;
		m_data = (E[]) new Object[QueueSize];
	}
	
	
	/**
	 * 出队列
	 * 当队列出队前为满时,出队列后要通知在等待入队的线程
	 * @return 队首元素,队列为空时返回null
	 */

	public E Pop() {
		synchronized (m_lock) {
			boolean bNotify = false;
			// Fullness is recorded before popping, so notify fires only on the full-to-not-full
			// change that a waiting Push can be blocked on.
			if (m_CurrentSize == m_QueSize) {
				bNotify = true;
			}
			E tPackage = this.mf_Pop();
			if (bNotify && m_CurrentSize < m_QueSize){
				m_lock.notify();
			}
			return tPackage;
		}
	}


	private	E mf_Pop() {
		E item = null;

		if (m_CurrentSize != 0 ){
			item = m_data[m_front];
			m_data[m_front] = null;
			m_front = (m_front + 1) % m_QueSize;
			m_CurrentSize--;
		}
		
		return item;
	}
	
	/**
	 *	入队列
	 *  如果在设置的等待时间后,队列还是满,就看bGrow标记,如果允许增长,就增加队列的个数,否则返回-1
	 *	@param obj 需要入队列的对象
	 *	@param iTimeout 超时 单位MS
	 *	@param bGrow 当队列满时,是否自动增长
	 *	@return 成功返回	 0
	 *			超时返回	-1
	 */
	@SuppressWarnings("unchecked")
	public int Push(E obj, int iTimeout, boolean bGrow) throws InterruptedException {
		synchronized (m_lock) {
			int nRet = 0;
			if (m_CurrentSize >= m_QueSize) {
				// A single wait; a zero timeout waits until notified.
				m_lock.wait(iTimeout);
				if (m_CurrentSize >= m_QueSize) {
					//如果设置了自动增长就把队列自动长一个
					if (bGrow){
						E[] data1 = m_data;
						m_data = (E[])new Object[m_data.length +QUE_STEP];
						
						// Growth unrolls the ring so the oldest item lands at index 0. With length
						// 4, front 2 and four items, old slots 2-3 then 0-1 fill new slots 0-3.
						// Front becomes 0, and the new item goes to (0+4)%5 = 4.
						System.arraycopy(data1, m_front, m_data, 0, data1.length-m_front);
						if (m_front > 0)
						{
							System.arraycopy(data1, 0, m_data, data1.length - m_front, m_front);
							m_front = 0;
							m_rear = data1.length;
						}
						
						m_QueSize++;
						nRet = mf_Push(obj);
					}
					else{
						nRet = -1;
					}
				}
				else{
					nRet = mf_Push(obj);
				}
			}			// 如果可以入队列
			else	{
				nRet = mf_Push(obj);
			}
			return nRet;
		}
	}
	
	private	int mf_Push(E obj) {
		m_rear = (m_front + m_CurrentSize) % m_QueSize;
		m_data[m_rear] = obj;
		m_CurrentSize++;

		return 0;
	}

	
	/**
	 * 获取队列的大小
	 * @return 队列中的元素个数
	 */
	public int GetSize() {
		synchronized (m_lock) {
			return m_CurrentSize;
		}	
	}

	/**
	 * 重置队列各指针
	 */
	public void Clear() {
		synchronized (m_lock) {
			while (m_CurrentSize > 0) {
				m_data[m_front] = null;
				m_front = (m_front + 1) % m_QueSize;
				m_CurrentSize--;
			}
			m_front = m_rear = 0;			
		}
	}
}
