/*
 * Fixed-capacity ring buffer shared between threads: add stores the item after the last element
 * and wakes one thread blocked in poll, and poll takes the front item, waiting once up to a
 * timeout when empty. All state changes happen under m_lock.
 */
package com.wellebex.mcapi.util;

public	class MCBlockingQueue<E> {
		private	final byte[] m_lock = new byte[0];
		private E[]	m_data;
		private	int	m_size;
		private	int	m_front;
		private	int	m_rear;
		private	int	m_capacity;

		@SuppressWarnings("unchecked")
		public	MCBlockingQueue(int capacity) {
			this.m_data	= (E[])	new	Object[capacity];
			this.m_size	= 0;
			this.m_front	= 0;
			this.m_rear	= 0;
			this.m_capacity	= capacity;
		}

		public	boolean	isFull() {
			synchronized (this.m_lock) {
				return this.m_size == this.m_capacity;
			}
		}

		public	boolean	isEmpty() {
			synchronized (this.m_lock) {
				return this.m_size == 0;
			}
		}

		public	int	size() {
			synchronized (this.m_lock) {
				return this.m_size;
			}
		}

		public	void add(E	item) {
			synchronized (this.m_lock) {
				if (isFull()) {
					throw	new	IllegalStateException();
				}
				// The slot comes from front and size with wrap-around: with capacity 4, front 3
				// and size 2, the item goes to (3+2)%4 = 1.
				this.m_rear	= (this.m_front	+ this.m_size) % this.m_capacity;
				this.m_data[this.m_rear] = item;
				this.m_size++;
				m_lock.notify();
			}
		}

		public	E poll(final long timeout) throws InterruptedException {
			E item = null;
			synchronized (this.m_lock) {
				if (isEmpty())
					m_lock.wait(timeout);
				
				// Rechecked after the wait because it may end by timeout or after another poller
				// took the item; null then means nothing was available.
				if (this.m_size	== 0)
					return null;
				item = this.m_data[this.m_front];
				this.m_data[this.m_front]	= null;
				this.m_front = (this.m_front + 1) % this.m_capacity;
				this.m_size--;
			}
			return item;
		}

		public	void clear() {
			synchronized (this.m_lock) {
				while (this.m_size > 0) {
					this.m_data[this.m_front]	= null;
					this.m_front = (this.m_front + 1) % this.m_capacity;
					this.m_size--;
				}
				this.m_front = this.m_rear = 0;
			}
		}
	}
